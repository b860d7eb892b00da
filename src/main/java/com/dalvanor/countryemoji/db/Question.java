/*
 * Holds the values of one quiz question in mutable fields, with a getter and setter for each text
 * field, while ID can only be written. The six-argument constructor fills a question in one step,
 * or the no-argument one plus the setters fill it field by field.
 */
package com.dalvanor.countryemoji.db;

/**
 * One row of the question table: the question text, its answer and the four options A to D.
 */
public class Question {
    private int ID;
    private String QUESTION;
    private String ANSWER;
    private String OPTA;
    private String OPTB;
    private String OPTC;
    private String OPTD;

    public Question() {
    }

    /**
     * ID is not set here and stays 0 until setID is called. The answer is option text and not a
     * letter, as the tests show: answer "g" matches OPTC "g".
     */
    public Question(String QUESTION, String ANSWER, String OPTA, String OPTB, String OPTC, String OPTD) {
        this.QUESTION = QUESTION;
        this.ANSWER = ANSWER;
        this.OPTA = OPTA;
        this.OPTB = OPTB;
        this.OPTC = OPTC;
        this.OPTD = OPTD;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getQUESTION() {
        return QUESTION;
    }

    public void setQUESTION(String QUESTION) {
        this.QUESTION = QUESTION;
    }

    public String getANSWER() {
        return ANSWER;
    }

    public void setANSWER(String ANSWER) {
        this.ANSWER = ANSWER;
    }

    public String getOPTA() {
        return OPTA;
    }

    public void setOPTA(String OPTA) {
        this.OPTA = OPTA;
    }

    public String getOPTB() {
        return OPTB;
    }

    public void setOPTB(String OPTB) {
        this.OPTB = OPTB;
    }

    public String getOPTC() {
        return OPTC;
    }

    public void setOPTC(String OPTC) {
        this.OPTC = OPTC;
    }

    public String getOPTD() {
        return OPTD;
    }

    public void setOPTD(String OPTD) {
        this.OPTD = OPTD;
    }
}
