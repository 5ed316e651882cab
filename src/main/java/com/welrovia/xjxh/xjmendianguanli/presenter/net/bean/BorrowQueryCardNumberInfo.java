/*
 * Holds the reply to a member lookup for lending: the usual error flag, code and message, a
 * DataBean with the member's identity and lending figures, and an OldBillBean with an earlier bill
 * and its line items. All methods are plain field accessors, so no limit is enforced and no figure
 * is derived from another. oldBill and data are separate references that can each be absent on
 * their own.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询租借会员信息的bean
 */
public class BorrowQueryCardNumberInfo {

	private String errorMessage;
	/**
	 * oldBill defaults to null, so callers need a null check before reading its items or totals.
	 */
	private OldBillBean oldBill;
	private boolean hasErrors;
	private DataBean data;
	private String errorCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public OldBillBean getOldBill() {
		return oldBill;
	}

	public void setOldBill(OldBillBean oldBill) {
		this.oldBill = oldBill;
	}

	public boolean isHasErrors() {
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * totalMY and totalCS are stored as given, and nothing here sums them from items, so they may
	 * not match the item list if either one is changed alone.
	 */
	public static class OldBillBean {

		private String mainBillId;
		private double totalMY;
		private double totalCS;
		private List<ItemsBean> items;

		public double getTotalMY() {
			return totalMY;
		}

		public void setTotalMY(double totalMY) {
			this.totalMY = totalMY;
		}

		public double getTotalCS() {
			return totalCS;
		}

		public void setTotalCS(double totalCS) {
			this.totalCS = totalCS;
		}

		public String getMainBillId() {
			return mainBillId;
		}

		public void setMainBillId(String mainBillId) {
			this.mainBillId = mainBillId;
		}

		public List<ItemsBean> getItems() {
			return items;
		}

		public void setItems(List<ItemsBean> items) {
			this.items = items;
		}

		/**
		 * Each ItemsBean is one line of the earlier bill, and qty is a double, so a count such as
		 * 2 reads back as 2.0 and needs conversion before it is used as an integer.
		 */
		public static class ItemsBean {

			private String itemId;
			private String spxxId;
			private String spbh;
			private String pm;
			private String auther;
			private String bbxx;
			private double dj;
			private double qty;
			private String picUrl;
			private String warehouseName;

			public String getSpxxId() {
				return spxxId;
			}

			public void setSpxxId(String spxxId) {
				this.spxxId = spxxId;
			}

			public String getWarehouseName() {
				return warehouseName;
			}

			public void setWarehouseName(String warehouseName) {
				this.warehouseName = warehouseName;
			}


			public String getAuther() {
				return auther;
			}

			public void setAuther(String auther) {
				this.auther = auther;
			}

			public String getPicUrl() {
				return picUrl;
			}

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
			}

			public String getSpbh() {
				return spbh;
			}

			public void setSpbh(String spbh) {
				this.spbh = spbh;
			}

			public double getDj() {
				return dj;
			}

			public void setDj(double dj) {
				this.dj = dj;
			}

			public String getPm() {
				return pm;
			}

			public void setPm(String pm) {
				this.pm = pm;
			}

			public double getQty() {
				return qty;
			}

			public void setQty(double qty) {
				this.qty = qty;
			}

			public String getBbxx() {
				return bbxx;
			}

			public void setBbxx(String bbxx) {
				this.bbxx = bbxx;
			}

			public String getItemId() {
				return itemId;
			}

			public void setItemId(String itemId) {
				this.itemId = itemId;
			}
		}
	}

	/**
	 * DataBean alone in this file implements Serializable, and OldBillBean and the envelope do
	 * not, so only the member data can be written with Java serialization.
	 */
	public static class DataBean implements Serializable{

		private String memId;
		private String memName;
		private double allRentMY;
		/**
		 * The counts are doubles, not ints, and the six numeric figures default to 0.0 when unset.
		 * The can-rent figures are held apart from the all and has figures: for example,
		 * allRentCount 5 and hasRentCount 2 do not make canRentCount 3 here, because it stays at
		 * whatever value was last set.
		 */
		private double hasRentCount;
		private double canRentMY;
		private double allRentCount;
		private double canRentCount;
		private double hasRentMY;

		public double getHasRentMY() {
			return hasRentMY;
		}

		public void setHasRentMY(double hasRentMY) {
			this.hasRentMY = hasRentMY;
		}

		public double getAllRentMY() {
			return allRentMY;
		}

		public void setAllRentMY(double allRentMY) {
			this.allRentMY = allRentMY;
		}

		public String getMemId() {
			return memId;
		}

		public void setMemId(String memId) {
			this.memId = memId;
		}

		public double getAllRentCount() {
			return allRentCount;
		}

		public void setAllRentCount(double allRentCount) {
			this.allRentCount = allRentCount;
		}

		public double getCanRentMY() {
			return canRentMY;
		}

		public void setCanRentMY(double canRentMY) {
			this.canRentMY = canRentMY;
		}

		public double getCanRentCount() {
			return canRentCount;
		}

		public void setCanRentCount(double canRentCount) {
			this.canRentCount = canRentCount;
		}

		public String getMemName() {
			return memName;
		}

		public void setMemName(String memName) {
			this.memName = memName;
		}

		public double getHasRentCount() {
			return hasRentCount;
		}

		public void setHasRentCount(double hasRentCount) {
			this.hasRentCount = hasRentCount;
		}
	}
}
