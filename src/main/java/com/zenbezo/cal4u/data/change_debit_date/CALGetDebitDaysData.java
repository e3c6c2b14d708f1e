package com.zenbezo.cal4u.data.change_debit_date;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getDebitDays: the days of the month a card's debit may be moved to, in ascending
 * order, with comments to show under them.
 */
public class CALGetDebitDaysData extends CALBaseResponseData<CALGetDebitDaysData.CALGetDebitDaysDataResult> {

    public static class CALGetDebitDaysDataResult {
        private List<DebitDate> debitDates;
        private List<Comment> comments;

        /**
         * The list itself, never null, so an entry added to it stays in the response.
         */
        public List<DebitDate> getDebitDates() {
            if (debitDates == null) {
                debitDates = new ArrayList<>();
            }
            return debitDates;
        }

        /**
         * Unlike getDebitDates this may return null, so check it before looping.
         */
        public List<Comment> getComments() {
            return comments;
        }

        /**
         * One selectable day; debitDay is an int and reads 0 until set. The setter lets code build
         * an entry and add it to the list from getDebitDates.
         */
        public static class DebitDate {
            private int debitDay;

            public int getDebitDay() {
                return debitDay;
            }

            public void setDebitDay(int debitDay) {
                this.debitDay = debitDay;
            }
        }

        public static class Comment {
            private String comment;

            public String getComment() {
                return comment;
            }
        }
    }
}
