/*
 * Holds the result of a barcode lookup for items to be lent: an outer envelope with an error flag,
 * code and message, a DataBean carrying a total count and a list, and one ListBean per matching
 * item. Every method only reads or writes one field, so nothing is computed, validated or kept
 * consistent here. Callers should check hasErrors and errorMessage before reading data, since data
 * and its list stay null unless something sets them.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 查询指定条码的书籍信息(要租借)
 * 
 */

public class BorrowBooksSearchInfo {

	private String errorMessage;
	/**
	 * When unset, hasErrors is false, the same as a successful reply, so a missing flag cannot be
	 * told apart from success by this field alone.
	 */
	private boolean hasErrors;
	private DataBean data;
	private String errorCode;

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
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

	public static class DataBean {

		/**
		 * total is an independent int that defaults to 0, and no method ties it to list.size(), so
		 * iterate over the list itself rather than counting up to total.
		 */
		private int total;
		private List<ListBean> list;

		public int getTotal() {
			return total;
		}

		public void setTotal(int total) {
			this.total = total;
		}

		public List<ListBean> getList() {
			return list;
		}

		public void setList(List<ListBean> list) {
			this.list = list;
		}

		/**
		 * ListBean is the only type in this file that implements Serializable, and its fields are
		 * all String or double, so an item can be written with Java serialization on its own while
		 * DataBean and the envelope cannot.
		 */
		public static class ListBean implements Serializable{
			/**
			 * hwbh : 货位编号 hwmc : 货位名称 jldw : 计量单位
			 * kykc : 可用库存 sfzm : 是否正码 spbh : 物品编号 txm : 条形码 kc :
			 * 库存 dj : 定价 qmkc : 期末库存 sflx : 是否上下架
			 * spxxid : 数据库生成的ID pm : 品名，书名等
			 */

			private String bbxx;
			private String cbsxxName;
			private String hwbh;
			private String hwmc;
			private String jldw;
			/**
			 * The stock figures kykc, kc and qmkc are doubles that default to 0.0 when unset,
			 * whereas stock is a String, so the two kinds need different empty checks: 0.0 for one
			 * and null for the other.
			 */
			private double kykc;
			private String sfzm;
			private String stock;
			private String spbh;
			private String txm;
			private double kc;
			private double dj;
			private double qmkc;
			private String whname;
			private String bc;
			private String picUrl;
			private String sflx;
			private String spxxid;
			private String pm;
			/**
			 * salePrice, like dj, is a double, so a missing value reads as 0.0 and cannot be told
			 * apart from a real zero price.
			 */
			private double salePrice;
			private String uuid;
			public String getUuid() {
				return uuid;
			}

			public void setUuid(String uuid) {
				this.uuid = uuid;
			}

			public String getSplx() {
				return splx;
			}

			public void setSplx(String splx) {
				this.splx = splx;
			}

			/**
			 * The fields from here on are declared between methods, but field order in Java has no
			 * effect on behaviour, and each one is null until set.
			 */
			private String splx;
			private String cbny;
			private String cbflxxName;
			private String sjzz;
			private String whid;
			private String yxfl;
			private String disshelf;
			private String lxcs;
			/**
			 * hasBorrowed is a String rather than a boolean, so callers compare its text and must
			 * handle null when the value is absent.
			 */
			private String hasBorrowed;
			public String getHasBorrowed() {
				return hasBorrowed;
			}

			public void setHasBorrowed(String hasBorrowed) {
				this.hasBorrowed = hasBorrowed;
			}

			public String getSjzz() {
				return sjzz;
			}

			public void setSjzz(String sjzz) {
				this.sjzz = sjzz;
			}

			private String bbxxId;
			public String getBbxxId() {
				return bbxxId;
			}

			public void setBbxxId(String bbxxId) {
				this.bbxxId = bbxxId;
			}
			public String getWhid() {
				return whid;
			}

			public void setWhid(String whid) {
				this.whid = whid;
			}


			public String getCbsxxName() {
				return cbsxxName;
			}

			public void setCbsxxName(String cbsxxName) {
				this.cbsxxName = cbsxxName;
			}

			public String getHwbh() {
				return hwbh;
			}

			public void setHwbh(String hwbh) {
				this.hwbh = hwbh;
			}

			public String getHwmc() {
				return hwmc;
			}

			public void setHwmc(String hwmc) {
				this.hwmc = hwmc;
			}

			public String getJldw() {
				return jldw;
			}

			public void setJldw(String jldw) {
				this.jldw = jldw;
			}

			public double getKykc() {
				return kykc;
			}

			public void setKykc(double kykc) {
				this.kykc = kykc;
			}

			public String getSfzm() {
				return sfzm;
			}

			public void setSfzm(String sfzm) {
				this.sfzm = sfzm;
			}

			public String getStock() {
				return stock;
			}

			public void setStock(String stock) {
				this.stock = stock;
			}

			public String getSpbh() {
				return spbh;
			}

			public void setSpbh(String spbh) {
				this.spbh = spbh;
			}

			public String getTxm() {
				return txm;
			}

			public void setTxm(String txm) {
				this.txm = txm;
			}

			public double getKc() {
				return kc;
			}

			public void setKc(double kc) {
				this.kc = kc;
			}

			public double getDj() {
				return dj;
			}

			public void setDj(double dj) {
				this.dj = dj;
			}

			public double getQmkc() {
				return qmkc;
			}

			public void setQmkc(double qmkc) {
				this.qmkc = qmkc;
			}

			public String getWhname() {
				return whname;
			}

			public void setWhname(String whname) {
				this.whname = whname;
			}

			public String getBc() {
				return bc;
			}

			public void setBc(String bc) {
				this.bc = bc;
			}

			public String getPicUrl() {
				return picUrl;
			}

			public void setPicUrl(String picUrl) {
				this.picUrl = picUrl;
			}

			public String getSflx() {
				return sflx;
			}

			public void setSflx(String sflx) {
				this.sflx = sflx;
			}

			public String getSpxxid() {
				return spxxid;
			}

			public void setSpxxid(String spxxid) {
				this.spxxid = spxxid;
			}

			public String getBbxx() {
				return bbxx;
			}

			public void setBbxx(String bbxx) {
				this.bbxx = bbxx;
			}

			public String getCbflxxName() {
				return cbflxxName;
			}

			public void setCbflxxName(String cbflxxName) {
				this.cbflxxName = cbflxxName;
			}

			public String getPm() {
				return pm;
			}

			public void setPm(String pm) {
				this.pm = pm;
			}
			
			public double getSalePrice() {
				return salePrice;
			}
			public String getLxcs() {
				return lxcs;
			}

			public void setLxcs(String lxcs) {
				this.lxcs = lxcs;
			}

			public String getDisshelf() {
				return disshelf;
			}

			public void setDisshelf(String disshelf) {
				this.disshelf = disshelf;
			}

			public String getYxfl() {
				return yxfl;
			}

			public void setYxfl(String yxfl) {
				this.yxfl = yxfl;
			}

			public void setSalePrice(double salePrice) {
				this.salePrice = salePrice;
			}

			public String getCbny() {
				return cbny;
			}

			public void setCbny(String cbny) {
				this.cbny = cbny;
			}
		}
	}
}
