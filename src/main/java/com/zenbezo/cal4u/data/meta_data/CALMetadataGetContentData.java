/*
 * Metadata payload for KYC content: a list of KYC groups, each with a code, a title and questions,
 * where every question carries its own answers.
 */
package com.zenbezo.cal4u.data.meta_data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class CALMetadataGetContentData extends CALMetaDataData {

    /**
     * Gson fills this field from the JSON key "KYC"; without the annotation the key would have to
     * be kYC.
     */
    @SerializedName("KYC")
    public List<KYC> kYC ;


    public class KYC
    {
        public int code ;
        public String title ;
        public List<Question> question ;
    }

    public static class Question
    {

        /**
         * Question codes are doubles while answer codes are ints, so a question code such as 3
         * reads back as 3.0.
         */
        public double questionCode ;
        public String title ;
        public String subtitle ;
        public int order ;
        public List<Answer> answer ;

        public double getQuestionCode() {
            return questionCode;
        }

        public List<Answer> getAnswer() {
            return answer;
        }
    }

    public static class Answer
    {
        public int answerCode ;
        public String answerDescription ;
        public int order ;

        public int getAnswerCode() {
            return answerCode;
        }
    }


}
