package com.ralmefen.eip.data.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable page of judgment records. count is a total kept as a long apart from judge_list, so
 * it need not equal the list size, and each JudgeListBean carries an id, title, court, reference
 * and date as strings.
 */
public class JudgesB implements Serializable {

    /**
     * Total held separately from judge_list; as a long it can exceed int range.
     */
    public long count;
    public List<JudgeListBean> judge_list;


    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }

    public List<JudgeListBean> getJudge_list() {
        return judge_list;
    }

    public void setJudge_list(List<JudgeListBean> judge_list) {
        this.judge_list = judge_list;
    }

    public static class JudgeListBean implements Serializable{
        public String judge_id;
        public String title;
        public String court;
        public String reference;
        public String date;

        /**
         * This accessor pair is named getId and setId but reads and writes the judge_id field.
         */
        public String getId() {
            return judge_id;
        }

        public void setId(String id) {
            this.judge_id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCourt() {
            return court;
        }

        public void setCourt(String court) {
            this.court = court;
        }

        public String getReference() {
            return reference;
        }

        public void setReference(String reference) {
            this.reference = reference;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }
    }
}
