/*
 * Holds the reply to a barcode scan on a collection sheet: an error flag, code and message, and
 * one ListBean per matching item, placed directly in the envelope rather than inside a data
 * wrapper. ListBean mixes private fields behind accessors with public fields that are read and
 * written directly. Quantities, prices and amounts are all Strings, so callers parse them before
 * any arithmetic.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 采集单的扫描条码查询bean
 */

public class CommodityCollectionBarCodeQueryInfo {

	private String errorMessage;
	private boolean hasErrors;
	private String errorCode;
	private List<ListBean> list;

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

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public List<ListBean> getList() {
		return list;
	}

	public void setList(List<ListBean> list) {
		this.list = list;
	}

	/**
	 * ListBean implements Serializable, unlike the envelope, so single items can be written with
	 * Java serialization on their own.
	 */
	public static class ListBean implements Serializable{

		private String ISBN;
		private String author;
		private String stock;
		private String ksQty;
		private String qty;//当前库存
		private String totalQty; //期初库存
		private String totalSy; //金额
		private String dj; //单价
		/**
		 * inputQty sits beside server values such as qty and totalQty but is not checked against
		 * them, so nothing here stops an input above the available stock.
		 */
		private String inputQty; //用户当前输入数量
		private String pm;
		private String picAdress;
		private String yxflxxName;//阶段

		private String bbxxName; //备注
		private String goodsId;
		private String totalMy;//码洋

		/**
		 * ywlx_name is the only field that is preset, to an empty string, so it reads as "" rather
		 * than null when unset, while txm, yssj, cbny and goods_ylsl start as null.
		 */
		public String ywlx_name="";//业务类型
		public String txm;
		public String yssj;
		private String gckc;//客户库存

		/**
		 * has_gckc defaults to false and is not tied to gckc, so gckc may hold text while the flag
		 * is still false. Its getter is named isHas_gckc.
		 */
		private boolean has_gckc; //是否有客户库存

		public void setHas_gckc(boolean has_gckc) {
			this.has_gckc = has_gckc;
		}

		public boolean isHas_gckc() {
			return has_gckc;
		}

		public String getGckc() {
			return gckc;
		}

		public void setGckc(String gckc) {
			this.gckc = gckc;
		}

		public String cbny;//出版年月

		public String goods_ylsl;//业绩或者任务设置的预留数量

		public String getTotalMy() {
			return totalMy;
		}

		public void setTotalMy(String totalMy) {
			this.totalMy = totalMy;
		}
		public String getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(String goodsId) {
			this.goodsId = goodsId;
		}
		public String getBbxxName() {
			return bbxxName;
		}

		public void setBbxxName(String bbxxName) {
			this.bbxxName = bbxxName;
		}
		public String getInputQty() {
			return inputQty;
		}

		public void setInputQty(String inputQty) {
			this.inputQty = inputQty;
		}

		public String getISBN() {
			return ISBN;
		}

		public void setISBN(String ISBN) {
			this.ISBN = ISBN;
		}

		public String getQty() {
			return qty;
		}

		public void setQty(String qty) {
			this.qty = qty;
		}

		public String getTotalQty() {
			return totalQty;
		}

		public void setTotalQty(String totalQty) {
			this.totalQty = totalQty;
		}

		public String getYxflxxName() {
			return yxflxxName;
		}

		public void setYxflxxName(String yxflxxName) {
			this.yxflxxName = yxflxxName;
		}

		public String getAuthor() {
			return author;
		}

		public void setAuthor(String author) {
			this.author = author;
		}

		public String getStock() {
			return stock;
		}

		public void setStock(String stock) {
			this.stock = stock;
		}

		public String getKsQty() {
			return ksQty;
		}

		public void setKsQty(String ksQty) {
			this.ksQty = ksQty;
		}

		public String getTotalSy() {
			return totalSy;
		}

		public void setTotalSy(String totalSy) {
			this.totalSy = totalSy;
		}

		public String getDj() {
			return dj;
		}

		public void setDj(String dj) {
			this.dj = dj;
		}

		public String getPm() {
			return pm;
		}

		public void setPm(String pm) {
			this.pm = pm;
		}

		public String getPicAdress() {
			return picAdress;
		}

		public void setPicAdress(String picAdress) {
			this.picAdress = picAdress;
		}

		/**
		 * checkGc defaults to false and no other field depends on it, so it holds whatever the
		 * last setCheckGc call stored.
		 */
		private boolean checkGc;
		public boolean isCheckGc() {
			return checkGc;
		}

		public void setCheckGc(boolean checkGc) {
			this.checkGc = checkGc;
		}



	}
}
