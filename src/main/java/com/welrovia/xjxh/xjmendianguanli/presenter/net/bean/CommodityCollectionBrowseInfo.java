/*
 * Holds one page of a collection-sheet listing: an error flag, code and message, paging counters,
 * sheet-wide totals kept as Strings, and one ListBean per row. Every method only reads or writes a
 * field. Nothing checks that curPage lies within totalPages, or that the rows add up to totalQty,
 * totalSy or totalMy.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.util.List;

/**
 * 采集单浏览bean
 */

public class CommodityCollectionBrowseInfo {

	private String errorMessage;
	private boolean hasErrors;
	private String totalQty;
	private String totalSy;
	/**
	 * The paging ints default to 0, so an unset reply reads as page 0 of 0 with no records.
	 */
	private int curPage;
	private int totalPages;
	private int totalRecords;
	private List<ListBean> list;
	private String totalMy;

	public int getCurPage() {
		return curPage;
	}

	public void setCurPage(int curPage) {
		this.curPage = curPage;
	}

	/**
	 * The accessor pair is named totalPage while the field is totalPages, so bean-style access
	 * uses totalPage and anything that binds by field name sees totalPages.
	 */
	public void setTotalPage(int totalPage) {
		this.totalPages = totalPage;
	}

	public int getTotalPage() {
		return totalPages;
	}

	public int getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(int totalRecords) {
		this.totalRecords = totalRecords;
	}

	public String getTotalMy() {
		return totalMy;
	}

	public void setTotalMy(String totalMy) {
		this.totalMy = totalMy;
	}

	private String errorCode;
	private String zps;


	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
	public String getZps() {
		return zps;
	}

	public void setZps(String zps) {
		this.zps = zps;
	}

	public boolean isHasErrors() {
		return hasErrors;
	}

	public void setHasErrors(boolean hasErrors) {
		this.hasErrors = hasErrors;
	}

	public String getTotalSy() {
		return totalSy;
	}

	public void setTotalSy(String totalSy) {
		this.totalSy = totalSy;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getTotalQty() {
		return totalQty;
	}

	public void setTotalQty(String totalQty) {
		this.totalQty = totalQty;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	public static class ListBean {

        public String brand;
		private String ISBN;
		private String bbxx;
		/**
		 * brand and ywlx_name are public and used without accessors. ywlx_name, the only preset
		 * field, starts as an empty string, so it is null only if set to null explicitly.
		 */
		public String ywlx_name="";

		private String itemId;
		private String pm;
		private String price;

		public String getPm() {
			return pm;
		}

		public void setPm(String pm) {
			this.pm = pm;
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

		public String getPicAdress() {
			return picAdress;
		}

		public void setPicAdress(String picAdress) {
			this.picAdress = picAdress;
		}

		private String picAdress;

		/**
		 * batchQty, batchSy and batchMy are per-row Strings, separate from the sheet totals on the
		 * envelope, and no code here sums them.
		 */
		private String batchQty;

		public String getBatchQty() {
			return batchQty;
		}

		public void setBatchQty(String batchQty) {
			this.batchQty = batchQty;
		}

		private String batchSy;
		public String getBatchSy() {
			return batchSy;
		}

		public void setBatchSy(String batchSy) {
			this.batchSy = batchSy;
		}

		private String batchMy;

		private String spxxid;

		/**
		 * isSelected and isOpen default to false and change only through their setters. Note that
		 * the getters are named isIsSelected and isOpen when binding them.
		 */
		private boolean isSelected;

		private boolean isOpen;

		public boolean isOpen() {
			return isOpen;
		}

		public void setOpen(boolean open) {
			isOpen = open;
		}

		public boolean isIsSelected() {
			return isSelected;
		}

		public void setIsSelected(boolean isSelected) {
			this.isSelected = isSelected;
		}


		public String getPrice() {
			return price;
		}

		public void setPrice(String price) {
			this.price = price;
		}

		public String getISBN() {
			return ISBN;
		}

		public void setISBN(String ISBN) {
			this.ISBN = ISBN;
		}

		public String getBatchMy() {
			return batchMy;
		}

		public void setBatchMy(String batchMy) {
			this.batchMy = batchMy;
		}

		public String getSpxxid() {
			return spxxid;
		}

		public void setSpxxid(String spxxid) {
			this.spxxid = spxxid;
		}
	}
}
