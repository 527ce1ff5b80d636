/*
 * Wraps a favorites list response: a count kept as a String and a list of FavoriteItem entries.
 * Each entry has ids, user and oc_ fields, a status, a date string and a ShareholderRecord note.
 * The accessors only read or assign the field of the same name.
 */
package app.model;

import java.util.List;

public class FavoriteListResponse {
	/**
	 * Kept as a String, so callers must parse it before doing arithmetic. It is not derived from
	 * the size of favorite_list.
	 */
	public String count;
	public List<FavoriteItem> favorite_list;

	public String getCount() {
	    return count;
    }

	public void setCount(String count) {
	    this.count = count;
    }

	public List<FavoriteItem> getFavorite_list() {
	    return favorite_list;
    }

	public void setFavorite_list(List<FavoriteItem> favorite_list) {
	    this.favorite_list = favorite_list;
    }


	public static class FavoriteItem {
		public int g_gid;
		public int favorite_id;
		public String u_id;
		public String u_name;
		public String oc_code;
		public String oc_name;
		public String oc_area;
		public boolean favorite_status;
		/**
		 * The date stays a raw String; nothing here parses it.
		 */
		public String favorite_date;
		/**
		 * favorite_note has no getter or setter, so it is reached only through the public field.
		 */
		public ShareholderRecord favorite_note;

		/**
		 * Starts false on every new item. Only setCheck or a direct write changes it, and it is
		 * independent of favorite_status.
		 */
		public boolean check = false;

		public String getFavorite_date() {
			return favorite_date;
		}

		public int getFavorite_id() {
			return favorite_id;
		}

		public int getG_gid() {
			return g_gid;
		}

		public String getOc_area() {
			return oc_area;
		}

		public String getOc_code() {
			return oc_code;
		}

		public String getOc_name() {
			return oc_name;
		}

		public String getU_id() {
			return u_id;
		}

		public String getU_name() {
			return u_name;
		}

		public boolean isCheck() {
			return check;
		}

		public boolean isFavorite_status() {
			return favorite_status;
		}

		public void setCheck(boolean check) {
			this.check = check;
		}

		public void setFavorite_date(String favorite_date) {
			this.favorite_date = favorite_date;
		}

		public void setFavorite_id(int favorite_id) {
			this.favorite_id = favorite_id;
		}

		public void setFavorite_status(boolean favorite_status) {
			this.favorite_status = favorite_status;
		}

		public void setG_gid(int g_gid) {
			this.g_gid = g_gid;
		}

		public void setOc_area(String oc_area) {
			this.oc_area = oc_area;
		}

		public void setOc_code(String oc_code) {
			this.oc_code = oc_code;
		}

		public void setOc_name(String oc_name) {
			this.oc_name = oc_name;
		}

		public void setU_id(String u_id) {
			this.u_id = u_id;
		}

		public void setU_name(String u_name) {
			this.u_name = u_name;
		}

	}
}
