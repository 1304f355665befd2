/*
 * Plain data holder for one activity record, where every field is a String with a getter and
 * setter that store and return the value unchanged, with no parsing, checks or defaults.
 * LiveProgramDetailResult.Detail keeps one instance in its active field, so this object is reached
 * through a program detail. No call order is required, and a field that was never set reads null.
 */
package com.galmedex.tr897.data.live.bean;

/**
 * No constructor is declared, so Java supplies a public no-argument one and every field starts as
 * null until its setter runs.
 */
public class ActiveInfo {
	private String activeAbstract;
	private String activeAddress;
	private String activeCategory;
	private String activeClassify;
	private String activeDes;
	private String activeDesFlag;
	private String activeDesUrl;
	private String activePic;
	private String activeSponsor;
	private String activeTitle;
	/**
	 * The time fields (applyStartTime, applyEndTime, startTime, endTime, createTime, updateTime)
	 * are kept as raw text, and no format is enforced here. Comparing or sorting them needs
	 * parsing by the caller, and an unset time reads null.
	 */
	private String applyEndTime;
	/**
	 * Counts such as applyNum, giveUpNum and viewNum are text as well, so a value like "12" must
	 * be parsed before any arithmetic. Integer.parseInt throws NumberFormatException on null or
	 * non-numeric text, so the caller has to handle both.
	 */
	private String applyNum;
	/**
	 * Fields ending in Flag hold their switch value as a String, and the class declares no
	 * constants for the allowed values. Comparisons must therefore use equals on the exact text,
	 * because == compares references.
	 */
	private String applyNumFlag;
	private String applyStartTime;
	private String bigText;
	private String buyNumFlag;
	private String companyId;
	private String createBy;
	private String createTime;
	private String deleteFlag;
	private String endFlag;
	private String endTime;
	/**
	 * fee is stored as text, so an amount keeps exactly the characters it was given; nothing here
	 * rounds, trims or validates it.
	 */
	private String fee;
	private String feeDes;
	private String flag;
	private String giveUpNum;
	private String hotFlag;
	private String id;
	private String modelId;
	private String phone;
	private String sponsorDes;
	private String startTime;
	private String teamFlag;
	private String thumPic;
	private String updateBy;
	private String updateTime;
	private String viewNum;
	private String vote;
	/**
	 * vote and voteFlag are independent fields, and setting one leaves the other unchanged;
	 * nothing keeps them consistent.
	 */
	private String voteFlag;

	/**
	 * Getters return the stored reference as is, and setters overwrite it with the argument, null
	 * included, so passing null to a setter clears that field.
	 */
	public String getActiveAbstract() {
		return activeAbstract;
	}

	public void setActiveAbstract(String activeAbstract) {
		this.activeAbstract = activeAbstract;
	}

	public String getActiveAddress() {
		return activeAddress;
	}

	public void setActiveAddress(String activeAddress) {
		this.activeAddress = activeAddress;
	}

	public String getActiveCategory() {
		return activeCategory;
	}

	public void setActiveCategory(String activeCategory) {
		this.activeCategory = activeCategory;
	}

	public String getActiveClassify() {
		return activeClassify;
	}

	public void setActiveClassify(String activeClassify) {
		this.activeClassify = activeClassify;
	}

	public String getActiveDes() {
		return activeDes;
	}

	public void setActiveDes(String activeDes) {
		this.activeDes = activeDes;
	}

	public String getActiveDesFlag() {
		return activeDesFlag;
	}

	public void setActiveDesFlag(String activeDesFlag) {
		this.activeDesFlag = activeDesFlag;
	}

	public String getActiveDesUrl() {
		return activeDesUrl;
	}

	public void setActiveDesUrl(String activeDesUrl) {
		this.activeDesUrl = activeDesUrl;
	}

	public String getActivePic() {
		return activePic;
	}

	public void setActivePic(String activePic) {
		this.activePic = activePic;
	}

	public String getActiveSponsor() {
		return activeSponsor;
	}

	public void setActiveSponsor(String activeSponsor) {
		this.activeSponsor = activeSponsor;
	}

	public String getActiveTitle() {
		return activeTitle;
	}

	public void setActiveTitle(String activeTitle) {
		this.activeTitle = activeTitle;
	}

	public String getApplyEndTime() {
		return applyEndTime;
	}

	public void setApplyEndTime(String applyEndTime) {
		this.applyEndTime = applyEndTime;
	}

	public String getApplyNum() {
		return applyNum;
	}

	public void setApplyNum(String applyNum) {
		this.applyNum = applyNum;
	}

	public String getApplyNumFlag() {
		return applyNumFlag;
	}

	public void setApplyNumFlag(String applyNumFlag) {
		this.applyNumFlag = applyNumFlag;
	}

	public String getApplyStartTime() {
		return applyStartTime;
	}

	public void setApplyStartTime(String applyStartTime) {
		this.applyStartTime = applyStartTime;
	}

	public String getBigText() {
		return bigText;
	}

	public void setBigText(String bigText) {
		this.bigText = bigText;
	}

	public String getBuyNumFlag() {
		return buyNumFlag;
	}

	public void setBuyNumFlag(String buyNumFlag) {
		this.buyNumFlag = buyNumFlag;
	}

	public String getCompanyId() {
		return companyId;
	}

	public void setCompanyId(String companyId) {
		this.companyId = companyId;
	}

	public String getCreateBy() {
		return createBy;
	}

	public void setCreateBy(String createBy) {
		this.createBy = createBy;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getDeleteFlag() {
		return deleteFlag;
	}

	public void setDeleteFlag(String deleteFlag) {
		this.deleteFlag = deleteFlag;
	}

	public String getEndFlag() {
		return endFlag;
	}

	public void setEndFlag(String endFlag) {
		this.endFlag = endFlag;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public String getFee() {
		return fee;
	}

	public void setFee(String fee) {
		this.fee = fee;
	}

	public String getFeeDes() {
		return feeDes;
	}

	public void setFeeDes(String feeDes) {
		this.feeDes = feeDes;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getGiveUpNum() {
		return giveUpNum;
	}

	public void setGiveUpNum(String giveUpNum) {
		this.giveUpNum = giveUpNum;
	}

	public String getHotFlag() {
		return hotFlag;
	}

	public void setHotFlag(String hotFlag) {
		this.hotFlag = hotFlag;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getModelId() {
		return modelId;
	}

	public void setModelId(String modelId) {
		this.modelId = modelId;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getSponsorDes() {
		return sponsorDes;
	}

	public void setSponsorDes(String sponsorDes) {
		this.sponsorDes = sponsorDes;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getTeamFlag() {
		return teamFlag;
	}

	public void setTeamFlag(String teamFlag) {
		this.teamFlag = teamFlag;
	}

	public String getThumPic() {
		return thumPic;
	}

	public void setThumPic(String thumPic) {
		this.thumPic = thumPic;
	}

	public String getUpdateBy() {
		return updateBy;
	}

	public void setUpdateBy(String updateBy) {
		this.updateBy = updateBy;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getViewNum() {
		return viewNum;
	}

	public void setViewNum(String viewNum) {
		this.viewNum = viewNum;
	}

	public String getVote() {
		return vote;
	}

	public void setVote(String vote) {
		this.vote = vote;
	}

	public String getVoteFlag() {
		return voteFlag;
	}

	public void setVoteFlag(String voteFlag) {
		this.voteFlag = voteFlag;
	}

}
