/*
 * Gson model for the KYC content response: a list of KYC sections, each holding questions, each
 * holding answers, with an order field on questions and answers. @SerializedName maps the JSON key
 * "KYC" onto kYC; the other fields bind by their Java names. The getters return the fields
 * directly, so a list is null when the JSON omits it.
 */
package com.zenbezo.cal4u.network.requests.kyc.get_content;

import com.google.gson.annotations.SerializedName;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataData;

import java.util.List;

public class GetContentData extends CALMetaDataData
{
    @SerializedName("KYC")
    public List<KYC> kYC;

    public class KYC {
        public int code;
        public String title;
        public List<Question> question;
    }
    public class Question {
        /**
         * Read as a double, whereas UpdateKYCBody.Question holds questionCode as an int.
         */
        public double questionCode;
        public int order;
        public String title;
        public String subtitle;
        public List<Answer> answer;

        public double getQuestionCode() {
            return questionCode;
        }

        public int getOrder() {
            return order;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public List<Answer> getAnswer() {
            return answer;
        }
    }
    public class Answer {
        public String answerDescription;
        public int answerCode;
        public int order;

        public String getAnswerDescription() {
            return answerDescription;
        }

        public int getAnswerCode() {
            return answerCode;
        }

        public int getOrder() {
            return order;
        }
    }

    public List<KYC> getKYC() {
        return kYC;
    }
}
