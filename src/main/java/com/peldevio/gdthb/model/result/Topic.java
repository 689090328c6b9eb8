/*
 * Models one practice question that is both mapped from JSON and stored as a row of the Topic
 * table through the ORM annotations. Raw option text passed to setTestOption is split into Option
 * objects and also sets the HTML flag, while setAnswerPic turns image URLs into Photo objects;
 * both lists are one-to-many mappings stored with the question. Fields marked Ignore, such as
 * gapRight, rn and answerPic, live only in memory. Calling setRn or setSerialNumber also
 * overwrites the primary key, so the last of those calls decides the stored id.
 */
package com.peldevio.gdthb.model.result;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.peldevio.photoselectmoudle.mvp.model.entity.Photo;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 练习
 */
@Table("Topic")
public class Topic implements Serializable{
	/**
	 * Declared auto-increment, yet setId, setRn and setSerialNumber all assign it directly; the
	 * last one called wins, so setRn(5) then setSerialNumber(3) leaves id at 3.
	 */
	@PrimaryKey(PrimaryKey.AssignType.AUTO_INCREMENT)
	private long id;

	public String getTkpoint() {
		return tkpoint;
	}

	public void setTkpoint(String tkpoint) {
		this.tkpoint = tkpoint;
	}


	public int getGapRight() {
		return gapRight;
	}

	public void setGapRight(int gapRight) {
		this.gapRight = gapRight;
	}

	/**
	 * KONG : 相对于方框个数，答对一个方框数加1，
	 */
    @Ignore
	private int gapRight;

	/**
	 * KONGNUM : 当该参数值大于0表示该题为填空题
	 */
	@JSONField(name = "KONGNUM")
	private String gapNum;


	public String getGapNum() {
		return gapNum;
	}

	public void setGapNum(String gapNum) {
		this.gapNum = gapNum;
	}

	/**
	 * testOption holds the trimmed raw text; its parsed form lives in options, which setTestOption
	 * rebuilds on each non-empty call.
	 */
	private String testQuestion, testOption, testType, testKey;

	private String TESTQUESTIONPICS;//题干显示图片(题目的图片路径)
	private String TESTOPTIONPICS;
	private String TESTKEYPICS;//(题目的图片路径)
	private int CULTYPE;//(题目选项正确类型1:多选，0;单选)
	/** ishavehtml:题目选项是否有html标签
		1:有，0:没有，默认没有 */
	private int ishavehtml;
	private String projectid;
	private int ISCOLLECT;
	private String CURRNO;
	/** 后台返回字段quesId */
	private String quesId;
	@Mapping(Mapping.Relation.OneToMany)
	private ArrayList<Option> options;
	private String answer, tkpoint;//答案
	private int isDone;//是否答过 0表示没答过，1表示有答过
	private int isRight;//答案是否正确 0表示错误，1表示正确
	@Mapping(Mapping.Relation.OneToMany)
	private ArrayList<Photo> photos;
	/**是否允许为空，1：允许，0：不允许*/
	private int isNoComplete;

	/**
	 * rn is not persisted, yet setRn still copies its value into the stored id.
	 */
	@Ignore
	private int rn;
	private int serialNumber;

	@Ignore
	private ArrayList<String> answerPic;//答案图片

	public int getIshavehtml() {
		return ishavehtml;
	}

	public void setIshavehtml(int ishavehtml) {
		this.ishavehtml = ishavehtml;
	}

	public int getIsNoComplete() {
		return isNoComplete;
	}

	public void setIsNoComplete(int isNoComplete) {
		this.isNoComplete = isNoComplete;
	}

	public String getTESTKEYPICS() {
		return TESTKEYPICS;
	}

	public void setTESTKEYPICS(String testKeyPics) {
		this.TESTKEYPICS = testKeyPics;
	}

	public int getCULTYPE() {
		return CULTYPE;
	}

	public void setCULTYPE(int culType) {
		this.CULTYPE = culType;
	}

	public ArrayList<Photo> getPhotos() {
		return photos;
	}

	public void setPhotos(ArrayList<Photo> photos) {
		this.photos = photos;
	}

	/**
	 * Converts each URL into a Photo with only its url set and replaces photos with the new list;
	 * a null or empty list leaves photos untouched but is still stored in answerPic.
	 */
	public void setAnswerPic(ArrayList<String> answerPic) {
		if(answerPic != null && answerPic.size() != 0){
			ArrayList<Photo> picPhotos = new ArrayList<>();;
			for(int i=0; i<answerPic.size(); i++){
				Photo photo = new Photo();
				photo.setUrl(answerPic.get(i));
				picPhotos.add(photo);
			}
			photos = picPhotos;
		}
		this.answerPic = answerPic;
	}

    public String getTESTQUESTIONPICS() {
        return TESTQUESTIONPICS;
    }

    public void setTESTQUESTIONPICS(String testQuestionPics) {
        this.TESTQUESTIONPICS = testQuestionPics;
    }

    public String getTESTOPTIONPICS() {
        return TESTOPTIONPICS;
    }

    public void setTESTOPTIONPICS(String testOptionPics) {
        this.TESTOPTIONPICS = testOptionPics;
    }

    public String getProjectid() {
		return projectid;
	}

	public void setProjectid(String projectid) {
		this.projectid = projectid;
	}

	public int getISCOLLECT() {
		return ISCOLLECT;
	}

	public void setISCOLLECT(int isCollect) {
		this.ISCOLLECT = isCollect;
	}

	public String getCURRNO() {
		return CURRNO;
	}

	public void setCURRNO(String currNo) {
		this.CURRNO = currNo;
	}

	public void setId(long id) {
		this.id = id;
	}

	/** 练习模拟考试记录id **/
	private String planid;

    public int getSerialNumber() {
        return serialNumber;
    }

    public void setSerialNumber(int serialNumber) {
        this.id = serialNumber;
        this.serialNumber = serialNumber;
    }

	public int getRn() {
		return rn;
	}

	public void setRn(int rn) {
		this.id = rn;
		this.rn = rn;
	}

	public String getPlanid() {
        return planid;
    }

    public void setPlanid(String planid) {
        this.planid = planid;
    }

    public String getAnswer() {
		return answer;
	}

	public void setAnswer(String answer) {
		this.answer = answer;
	}

	public int getIsDone() {
		return isDone;
	}

	public void setIsDone(int isDone) {
		this.isDone = isDone;
	}

	public int getIsRight() {
		return isRight;
	}

	public void setIsRight(int isRight) {
		this.isRight = isRight;
	}

	public ArrayList<Option> getOptions() {
		return options;
	}

	public void setOptions(ArrayList<Option> options) {
		this.options = options;
	}

	/** 无考试时间标志(1:无考试时间;0:有) */
	private String BEIYONG;

	public long getId() {
		return id;
	}

	public String getBEIYONG() {
		return BEIYONG;
	}

	public void setBEIYONG(String beiyong) {
		this.BEIYONG = beiyong;
	}

	public String getQuesId() {
		return quesId;
	}

	public void setQuesId(String quesId) {
		this.quesId = quesId;
	}

	/**
	 * @return the TESTKEY
	 */
	public String getTestKey() {
		return testKey;
	}

	/**
	 * @param TESTKEY the TESTKEY to set
	 */
	public void setTestKey(String TESTKEY) {
		this.testKey = TESTKEY;
	}

	/**
	 * @return the TESTOPTION
	 */
	public String getTestOption() {
		return testOption;
	}

	/**
	 * @param testOption the TESTOPTION to set
	 */
	public void setTestOption(String testOption) {
		// Null or empty input returns without touching testOption, ishavehtml or options, so
		// earlier values survive.
		if(!TextUtils.isEmpty(testOption)){
			// The text counts as HTML only when it contains both a '>' and a closing-tag opener
			// '</'; this check runs on the untrimmed input.
			if(testOption.contains(">") && testOption.contains("</")){
				ishavehtml = 1;
			}else{
				ishavehtml = 0;
			}
			this.testOption = testOption.trim();
			options = new ArrayList<>();
			// Splits on a literal pipe, so 'A.red|B.blue' gives 'A.red' and 'B.blue'; the split
			// uses the untrimmed argument, not the stored trimmed copy.
			String[] post = testOption.split("[|]");
			for(int i=0; i<post.length; i++){
				String temp = post[i].replaceAll("\r\n", "");
				temp = temp.replaceAll("\n", "");
				temp = temp.trim();
				try{//为什么有时会越界
					// The first character becomes the option key and the text from index 2 on
					// becomes its content, skipping the separator at index 1, so 'A.red' yields
					// key 'A' and text 'red'; an entry shorter than two characters throws and the
					// empty catch leaves it out of options.
					Option option = new Option(temp.substring(0,1), temp.substring(2, temp.length()));
					options.add(option);
				}catch (Exception e){

				}
			}
		}
	}

	/**
	 * @return the TESTQUESTION
	 */
	public String getTestQuestion() {
		return testQuestion;
	}

	/**
	 * @param testQuestion the TESTQUESTION to set
	 */
	public void setTestQuestion(String testQuestion) {
		this.testQuestion = testQuestion;
	}

	/**
	 * @return the TESTTYPE
	 */
	public String getTestType() {
		return testType;
	}

	/**
	 * @param testType the TESTTYPE to set
	 */
	public void setTestType(String testType) {
		this.testType = testType;
	}
}
