/*
 * Holds request parameters as a plain mutable bean: a no-argument constructor, String fields plus
 * one raw List, and a getter and setter for every field that only read or write that field.
 * Nothing is validated, trimmed or defaulted, so any field never set stays null and is handed back
 * as null. The class does no sending or formatting of its own; it only carries values from whoever
 * fills it to whoever reads it.
 */
package com.welrovia.xjxh.xjmendianguanli.presenter.net;

import java.util.List;

public class RequestBody {
	private String zuid;
	private String departname;
	private String id;
	private String zdid;
	private String ztid;
	private String pici;
	private String kflxid;
	private String departno;
	private String kehubianhao;
	private String khmc;
	private String yuandanhao;
	private String pandianhuowei;


	private String bmspkftzid;
	/**
	 * Raw List with no element type, so the compiler checks nothing about what goes in it and
	 * readers must cast each element themselves.
	 */
	private List list;
	private String huoweibianma;
	private String dianpuid;
	private String tiaoxingma;
	private String shuming;

	/**
	 * The in_-prefixed fields are separate from the unprefixed ones with similar names (in_token
	 * beside token, in_dianpuid beside dianpuid, in_zdid beside zdid); setting one never sets the
	 * other, so a caller must fill whichever one the receiving side reads.
	 */
	private String in_token;
	private String  in_ywlx;
	private String in_czlx;
	private String in_dianpuid;
	private String in_zdid;
	private String in_mxid;
	private String in_value1;
	private String in_value2;
	/**
	 * in_shuliang is kept as a String like its neighbours; no numeric parsing or range check
	 * happens here, so a value such as "abc" is stored as given.
	 */
	private String in_shuliang;
	private String shumuID;



	/**
	 * yonghuming, mima and token are stored exactly as passed and their getters return them
	 * unchanged, with no masking or copying.
	 */
	private String yonghuming;
	private String mima;
	private String token;
	private String zuozhe;
	private String fuwuqiIP;
	private String duankouhao;
	private String banbie;

	/**
	 * Leaves every field null, so an instance can be built empty and filled step by step through
	 * the setters.
	 */
	public RequestBody(){}


	public String getPandianhuowei() {
		return pandianhuowei;
	}

	public void setPandianhuowei(String pandianhuowei) {
		this.pandianhuowei = pandianhuowei;
	}

	public String getYuandanhao() {
		return yuandanhao;
	}

	public void setYuandanhao(String yuandanhao) {
		this.yuandanhao = yuandanhao;
	}

	public String getZuid() {
		return zuid;
	}

	public void setZuid(String zuid) {
		this.zuid = zuid;
	}

	public String getZdid() {
		return zdid;
	}

	public void setZdid(String zdid) {
		this.zdid = zdid;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getZtid() {
		return ztid;
	}

	public void setZtid(String ztid) {
		this.ztid = ztid;
	}

	public String getKflxid() {
		return kflxid;
	}

	public void setKflxid(String kflxid) {
		this.kflxid = kflxid;
	}

	public String getDepartno() {
		return departno;
	}

	public void setDepartno(String departno) {
		this.departno = departno;
	}

	public String getDepartname() {
		return departname;
	}

	public void setDepartname(String departname) {
		this.departname = departname;
	}

	public String getPici() {
		return pici;
	}

	public void setPici(String pici) {
		this.pici = pici;
	}

	public String getKehubianhao() {
		return kehubianhao;
	}

	public void setKehubianhao(String kehubianhao) {
		this.kehubianhao = kehubianhao;
	}

	public String getKhmc() {
		return khmc;
	}

	public void setKhmc(String khmc) {
		this.khmc = khmc;
	}

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	/**
	 * Returns the same List reference that setList stored, not a copy, so changes made through
	 * either side are seen by both.
	 */
	public List getList() {
		return list;
	}

	public void setList(List list) {
		this.list = list;
	}

	public String getBmspkftzid() {
		return bmspkftzid;
	}

	public void setBmspkftzid(String bmspkftzid) {
		this.bmspkftzid = bmspkftzid;
	}

	public String getIn_token() {
		return in_token;
	}

	public void setIn_token(String in_token) {
		this.in_token = in_token;
	}

	public String getHuoweibianma() {
		return huoweibianma;
	}

	public void setHuoweibianma(String huoweibianma) {
		this.huoweibianma = huoweibianma;
	}

	public String getIn_ywlx() {
		return in_ywlx;
	}

	public void setIn_ywlx(String in_ywlx) {
		this.in_ywlx = in_ywlx;
	}

	public String getIn_czlx() {
		return in_czlx;
	}

	public void setIn_czlx(String in_czlx) {
		this.in_czlx = in_czlx;
	}

	public String getIn_dianpuid() {
		return in_dianpuid;
	}

	public void setIn_dianpuid(String in_dianpuid) {
		this.in_dianpuid = in_dianpuid;
	}

	public String getIn_zdid() {
		return in_zdid;
	}

	public void setIn_zdid(String in_zdid) {
		this.in_zdid = in_zdid;
	}

	public String getIn_mxid() {
		return in_mxid;
	}

	public void setIn_mxid(String in_mxid) {
		this.in_mxid = in_mxid;
	}

	public String getIn_value1() {
		return in_value1;
	}

	public void setIn_value1(String in_value1) {
		this.in_value1 = in_value1;
	}

	public String getIn_value2() {
		return in_value2;
	}

	public void setIn_value2(String in_value2) {
		this.in_value2 = in_value2;
	}

	public String getIn_shuliang() {
		return in_shuliang;
	}

	public void setIn_shuliang(String in_shuliang) {
		this.in_shuliang = in_shuliang;
	}

	public String getShumuID() {
		return shumuID;
	}

	public void setShumuID(String shumuID) {
		this.shumuID = shumuID;
	}

	public String getDianpuid() {
		return dianpuid;
	}

	public void setDianpuid(String dianpuid) {
		this.dianpuid = dianpuid;
	}

	public String getTiaoxingma() {
		return tiaoxingma;
	}

	public void setTiaoxingma(String tiaoxingma) {
		this.tiaoxingma = tiaoxingma;
	}

	public String getShuming() {
		return shuming;
	}

	public void setShuming(String shuming) {
		this.shuming = shuming;
	}

	public String getBanbie() {
		return banbie;
	}

	public void setBanbie(String banbie) {
		this.banbie = banbie;
	}

	public String getZuozhe() {
		return zuozhe;
	}

	public void setZuozhe(String zuozhe) {
		this.zuozhe = zuozhe;
	}

	public String getFuwuqiIP() {
		return fuwuqiIP;
	}

	public void setFuwuqiIP(String fuwuqiIP) {
		this.fuwuqiIP = fuwuqiIP;
	}

	public String getDuankouhao() {
		return duankouhao;
	}

	public void setDuankouhao(String duankouhao) {
		this.duankouhao = duankouhao;
	}

	public String getYonghuming() {
		return yonghuming;
	}

	public void setYonghuming(String yonghuming) {
		this.yonghuming = yonghuming;
	}

	public String getMima() {
		return mima;
	}

	public void setMima(String mima) {
		this.mima = mima;
	}
}
