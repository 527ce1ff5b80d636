/*
 * Pairs a catestr string with one GoodsDetail object that holds many goods attributes, each
 * exposed as a public field plus a plain getter and setter. Data moves only by storing and reading
 * values: no method parses, validates or converts anything, so weights, sizes, times and paths
 * remain the exact strings given. Count fields are ints that start at 0, and every other field,
 * including regInfo, starts null until set.
 */
package app.model;

public class GoodsRecord {

	/**
	 * Starts null and is read or written either directly or through getCatestr and setCatestr,
	 * which do nothing beyond that.
	 */
	public String catestr;

	/**
	 * Static nested, so it can be created without an enclosing GoodsRecord; an instance stands
	 * alone until it is attached through setRegInfo.
	 */
	public static class GoodsDetail {

		public String ogs_QS;

		/**
		 * This int field and the others like it default to 0, so an unset count and a real count
		 * of zero look the same to a reader.
		 */
		public int ogs_alermCount;

		public String ogs_batch;

		public String ogs_brandName;

		public String ogs_code;

		public String ogs_createTime;

		public int ogs_honestCount;

		/**
		 * Kept as an int with no uniqueness check anywhere in this class.
		 */
		public int ogs_id;

		public String ogs_imageDescription;

		public String ogs_imagePath;

		public String ogs_itemClassCode;

		/**
		 * Depth, height, width and the weights below are stored as strings, so any unit or number
		 * format inside them is kept as given and never checked.
		 */
		public String ogs_itemDepth;

		public String ogs_itemDescription;

		public String ogs_itemGrossWeight;

		public String ogs_itemHeight;

		public String ogs_itemName;

		public String ogs_itemNetContent;

		public String ogs_itemNetWeight;

		/**
		 * Holds a code as text; nothing here limits it to a known set of values.
		 */
		public String ogs_itemPackagingMaterialCode;

		public String ogs_itemPackagingTypeCode;

		public String ogs_itemShortDescription;

		public String ogs_itemSpecification;

		public String ogs_itemWidth;

		public String ogs_keepOnRecord;

		public String ogs_oc_code;

		public String ogs_ori_code;

		/**
		 * Stored as an unchecked string; nothing here checks its form.
		 */
		public String ogs_originalImageUrl;

		public String ogs_productEx;

		public String ogs_productFangWei;

		public int ogs_qualificationCount;

		public int ogs_recallCount;

		public String ogs_updateTime;

		/**
		 * The getters from here down return each field exactly as stored, with no copying or
		 * defaulting, so a field that was never set comes back as null, or as 0 for the ints.
		 */
		public String getOgs_QS() {
			return ogs_QS;
		}

		public int getOgs_alermCount() {
			return ogs_alermCount;
		}

		public String getOgs_batch() {
			return ogs_batch;
		}

		public String getOgs_brandName() {
			return ogs_brandName;
		}

		public String getOgs_code() {
			return ogs_code;
		}

		public String getOgs_createTime() {
			return ogs_createTime;
		}

		public int getOgs_honestCount() {
			return ogs_honestCount;
		}

		public int getOgs_id() {
			return ogs_id;
		}

		public String getOgs_imageDescription() {
			return ogs_imageDescription;
		}

		public String getOgs_imagePath() {
			return ogs_imagePath;
		}

		public String getOgs_itemClassCode() {
			return ogs_itemClassCode;
		}

		public String getOgs_itemDepth() {
			return ogs_itemDepth;
		}

		public String getOgs_itemDescription() {
			return ogs_itemDescription;
		}

		public String getOgs_itemGrossWeight() {
			return ogs_itemGrossWeight;
		}

		public String getOgs_itemHeight() {
			return ogs_itemHeight;
		}

		public String getOgs_itemName() {
			return ogs_itemName;
		}

		public String getOgs_itemNetContent() {
			return ogs_itemNetContent;
		}

		public String getOgs_itemNetWeight() {
			return ogs_itemNetWeight;
		}

		public String getOgs_itemPackagingMaterialCode() {
			return ogs_itemPackagingMaterialCode;
		}

		public String getOgs_itemPackagingTypeCode() {
			return ogs_itemPackagingTypeCode;
		}

		public String getOgs_itemShortDescription() {
			return ogs_itemShortDescription;
		}

		public String getOgs_itemSpecification() {
			return ogs_itemSpecification;
		}

		public String getOgs_itemWidth() {
			return ogs_itemWidth;
		}

		public String getOgs_keepOnRecord() {
			return ogs_keepOnRecord;
		}

		public String getOgs_oc_code() {
			return ogs_oc_code;
		}

		public String getOgs_ori_code() {
			return ogs_ori_code;
		}

		public String getOgs_originalImageUrl() {
			return ogs_originalImageUrl;
		}

		public String getOgs_productEx() {
			return ogs_productEx;
		}

		public String getOgs_productFangWei() {
			return ogs_productFangWei;
		}

		public int getOgs_qualificationCount() {
			return ogs_qualificationCount;
		}

		public int getOgs_recallCount() {
			return ogs_recallCount;
		}

		public String getOgs_updateTime() {
			return ogs_updateTime;
		}

		/**
		 * The setters from here down assign the argument straight to the field. Parameter names
		 * differ from the fields, so no this is needed, and any value, null included, is accepted.
		 */
		public void setOgs_QS(String ogsQS) {
			ogs_QS = ogsQS;
		}

		public void setOgs_alermCount(int ogsAlermCount) {
			ogs_alermCount = ogsAlermCount;
		}

		public void setOgs_batch(String ogsBatch) {
			ogs_batch = ogsBatch;
		}

		public void setOgs_brandName(String ogsBrandName) {
			ogs_brandName = ogsBrandName;
		}

		public void setOgs_code(String ogsCode) {
			ogs_code = ogsCode;
		}

		public void setOgs_createTime(String ogsCreateTime) {
			ogs_createTime = ogsCreateTime;
		}

		public void setOgs_honestCount(int ogsHonestCount) {
			ogs_honestCount = ogsHonestCount;
		}

		public void setOgs_id(int ogsId) {
			ogs_id = ogsId;
		}

		public void setOgs_imageDescription(String ogsImageDescription) {
			ogs_imageDescription = ogsImageDescription;
		}

		public void setOgs_imagePath(String ogsImagePath) {
			ogs_imagePath = ogsImagePath;
		}

		public void setOgs_itemClassCode(String ogsItemClassCode) {
			ogs_itemClassCode = ogsItemClassCode;
		}

		public void setOgs_itemDepth(String ogsItemDepth) {
			ogs_itemDepth = ogsItemDepth;
		}

		public void setOgs_itemDescription(String ogsItemDescription) {
			ogs_itemDescription = ogsItemDescription;
		}

		public void setOgs_itemGrossWeight(String ogsItemGrossWeight) {
			ogs_itemGrossWeight = ogsItemGrossWeight;
		}

		public void setOgs_itemHeight(String ogsItemHeight) {
			ogs_itemHeight = ogsItemHeight;
		}

		public void setOgs_itemName(String ogsItemName) {
			ogs_itemName = ogsItemName;
		}

		public void setOgs_itemNetContent(String ogsItemNetContent) {
			ogs_itemNetContent = ogsItemNetContent;
		}

		public void setOgs_itemNetWeight(String ogsItemNetWeight) {
			ogs_itemNetWeight = ogsItemNetWeight;
		}

		public void setOgs_itemPackagingMaterialCode(
				String ogsItemPackagingMaterialCode) {
			ogs_itemPackagingMaterialCode = ogsItemPackagingMaterialCode;
		}

		public void setOgs_itemPackagingTypeCode(String ogsItemPackagingTypeCode) {
			ogs_itemPackagingTypeCode = ogsItemPackagingTypeCode;
		}

		public void setOgs_itemShortDescription(String ogsItemShortDescription) {
			ogs_itemShortDescription = ogsItemShortDescription;
		}

		public void setOgs_itemSpecification(String ogsItemSpecification) {
			ogs_itemSpecification = ogsItemSpecification;
		}

		public void setOgs_itemWidth(String ogsItemWidth) {
			ogs_itemWidth = ogsItemWidth;
		}

		public void setOgs_keepOnRecord(String ogsKeepOnRecord) {
			ogs_keepOnRecord = ogsKeepOnRecord;
		}

		public void setOgs_oc_code(String ogsOcCode) {
			ogs_oc_code = ogsOcCode;
		}

		public void setOgs_ori_code(String ogsOriCode) {
			ogs_ori_code = ogsOriCode;
		}

		public void setOgs_originalImageUrl(String ogsOriginalImageUrl) {
			ogs_originalImageUrl = ogsOriginalImageUrl;
		}

		public void setOgs_productEx(String ogsProductEx) {
			ogs_productEx = ogsProductEx;
		}

		public void setOgs_productFangWei(String ogsProductFangWei) {
			ogs_productFangWei = ogsProductFangWei;
		}

		/**
		 * Negative counts are accepted as well, since no setter checks its int.
		 */
		public void setOgs_qualificationCount(int ogsQualificationCount) {
			ogs_qualificationCount = ogsQualificationCount;
		}

		public void setOgs_recallCount(int ogsRecallCount) {
			ogs_recallCount = ogsRecallCount;
		}

		public void setOgs_updateTime(String ogsUpdateTime) {
			ogs_updateTime = ogsUpdateTime;
		}

	}
	/**
	 * Declared after the nested class but is an ordinary field of GoodsRecord; it starts null, so
	 * callers that call getRegInfo before any setRegInfo call must handle null.
	 */
	public GoodsDetail regInfo;

	public String getCatestr() {
		return catestr;
	}

	public GoodsDetail getRegInfo() {
		return regInfo;
	}

	/**
	 * The parameter is spelled cateStr, differing in case from the field, so the assignment
	 * targets the field without this.
	 */
	public void setCatestr(String cateStr) {
		catestr = cateStr;
	}

	/**
	 * Stores the given reference itself, so later changes made through the caller's GoodsDetail
	 * are seen through this record too.
	 */
	public void setRegInfo(GoodsDetail regInfo) {
		this.regInfo = regInfo;
	}

}
