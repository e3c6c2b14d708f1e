/*
 * Response model of the report list: cards hold years, years hold months, and months hold reports
 * and attachments. The list getters at the year and month levels return a new empty list when the
 * field is null, so callers can loop without null checks. The card-level getReports and
 * getAttachments flatten all years and months into a new list. The two-argument forms look up one
 * month by its year string and month name. @Keep stops code shrinking from removing or renaming
 * these classes.
 */
package com.zenbezo.cal4u.data.digital_detail_pages;

import androidx.annotation.Keep;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of getGroupedReportList: per card, its digital pages (reports) and attachments grouped by
 * year and by month name (as in R.array.months_array).
 */
@Keep
public class CALGetReportListData extends CALBaseResponseData<CALGetReportListData.CALGetReportListDataResult> {

    @Keep
    public static class CALGetReportListDataResult {
        /**
         * May be null; getCards returns it without a default.
         */
        private List<Cards> cards;

        public List<Cards> getCards() {
            return cards;
        }

        @Keep
        public static class Cards {
            private String cardUniqueId;
            private List<Year> years;

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public List<Year> getYears() {
                // The empty list is new on each call, so anything added to it is not kept in the
                // response.
                return years != null ? years : new ArrayList<>();
            }

            /**
             * All reports of the card, over every year and month.
             */
            public List<Reports> getReports() {
                // Reports come in response order: year by year, then month by month within each
                // year.
                List<Reports> reports = new ArrayList<>();
                for (Year year : getYears()) {
                    for (Year.Month month : year.getMonths()) {
                        reports.addAll(month.getReports());
                    }
                }
                return reports;
            }

            public List<Attachments> getAttachments() {
                List<Attachments> attachments = new ArrayList<>();
                for (Year year : getYears()) {
                    for (Year.Month month : year.getMonths()) {
                        attachments.addAll(month.getAttachments());
                    }
                }
                return attachments;
            }

            /**
             * Reports of one month; an empty list when the card has none for it.
             */
            public List<Reports> getReports(String year, String month) {
                // Returns the month's own list when found. The year must match exactly, while the
                // month ignores case, so "may" finds "May".
                Year.Month found = findMonth(year, month);
                return found != null ? found.getReports() : new ArrayList<>();
            }

            public List<Attachments> getAttachments(String year, String month) {
                Year.Month found = findMonth(year, month);
                return found != null ? found.getAttachments() : new ArrayList<>();
            }

            /**
             * The first matching month wins. Years or months that are null are skipped, and a null
             * year or month argument never matches.
             */
            private Year.Month findMonth(String year, String month) {
                for (Year y : getYears()) {
                    if (y.getYear() != null && y.getYear().equals(year)) {
                        for (Year.Month m : y.getMonths()) {
                            if (m.getMonth() != null && m.getMonth().equalsIgnoreCase(month)) {
                                return m;
                            }
                        }
                    }
                }
                return null;
            }

            @Keep
            public static class Year {
                private String year;
                private List<Month> months;

                public String getYear() {
                    return year;
                }

                public List<Month> getMonths() {
                    return months != null ? months : new ArrayList<>();
                }

                @Keep
                public static class Month {
                    private String month;
                    private List<Reports> reports;
                    private List<Attachments> attachments;

                    public String getMonth() {
                        return month;
                    }

                    public List<Reports> getReports() {
                        return reports != null ? reports : new ArrayList<>();
                    }

                    public List<Attachments> getAttachments() {
                        return attachments != null ? attachments : new ArrayList<>();
                    }
                }
            }

            @Keep
            public static class Reports {
                private String envelopeID;
                private String debitDate;
                private boolean isViewed;

                public String getEnvelopeID() {
                    return envelopeID;
                }

                public String getDebitDate() {
                    return debitDate;
                }

                public boolean isIsViewed() {
                    return isViewed;
                }
            }

            @Keep
            public static class Attachments {
                private String description;
                private String url;
                private String debitDate;

                public String getDescription() {
                    // Defaults to an empty string for display. url and debitDate may still be
                    // null.
                    return description != null ? description : "";
                }

                public String getUrl() {
                    return url;
                }

                public String getDebitDate() {
                    return debitDate;
                }
            }
        }
    }
}
