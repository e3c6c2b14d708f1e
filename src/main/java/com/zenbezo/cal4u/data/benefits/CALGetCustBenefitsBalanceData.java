/*
 * Models a customer's benefits-balance response, which includes balances per store, carousel
 * banners, hot-benefit banners for local and abroad use, club benefits, extra modules, store and
 * PIN-code retrieval links, a new-card banner and a links type. The nested classes are plain
 * holders read through getters. Some of them also implement Parcelable or Serializable, so single
 * items can be written to an Android Parcel. Each Parcelable class reads fields in its Parcel
 * constructor in exactly the order its writeToParcel writes them. BenefitsCarouselAndClubs bundles
 * a carousel list and a club list into one Parcelable by writing both as generic lists.
 */
package com.zenbezo.cal4u.data.benefits;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CALGetCustBenefitsBalanceData extends CALBaseResponseData<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> {

    public static class CALGetCustBenefitsBalanceDataResult  {

        /**
         * These lists have no initializer, so they are null until populated, and the getters
         * return the stored list itself rather than a copy, so a caller's changes are seen by
         * every holder of this result.
         */
        private List<BenefitsBalanceArray> benefitsBalanceArray;
        private List<BenefitsCarousel> benefitsCarousel;
        private List<ClubsBenefits> clubsBenefits;
        private List<HotBenefitsArray> hotBenefitsArray;
        private List<HotBenefitsAbroadArray> hotBenefitsAbroadArray;
        private List<AdditionalBenefitsModules> additionalBenefitsModules;
        private String abroadStoreURL;
        private String dinersStoreURL;
        private String calStoreURL;
        private String pinCodeRetrivalURL;
        private String pinCodeRetrivalTitle;
        private NewCard newCard;
        private int linksType;

        private BenefitsCarouselAndClubs benefitsCarouselAndClubs;

        public List<ClubsBenefits> getClubsBenefits() {
            return clubsBenefits;
        }

        public List<AdditionalBenefitsModules> getAdditionalBenefitsModules() {
            return additionalBenefitsModules;
        }

        public List<HotBenefitsArray> getHotBenefitsArray() {
            return hotBenefitsArray;
        }

        public List<HotBenefitsAbroadArray> getHotBenefitsAbroadArray() {
            return hotBenefitsAbroadArray;
        }

        public String getAbroadStoreURL() {
            return abroadStoreURL;
        }

        public String getCalStoreURL() {
            return calStoreURL;
        }

        public String getDinersStoreURL() {
            return dinersStoreURL;
        }

        public List<BenefitsBalanceArray> getBenefitsBalanceArray() {
            return benefitsBalanceArray;
        }

        public List<BenefitsCarousel> getBenefitsCarousel() {
            return benefitsCarousel;
        }

        public String getPinCodeRetrivalTitle() {
            return pinCodeRetrivalTitle;
        }

        public String getPinCodeRetrivalURL() {
            return pinCodeRetrivalURL;
        }

        public NewCard getNewCard() {
            return newCard;
        }

        public int getLinksType() {
            return linksType;
        }

        /**
         * Balance entry for one store: an int balance, a store code and name, and an int reason
         * code for the balance.
         */
        public static class BenefitsBalanceArray {
            private int benefitsBalance;
            private int storeCode;
            private String storeName;
            private int benefitsBalanceReason;

            public int getBenefitsBalance() {
                return benefitsBalance;
            }

            public int getBenefitsBalanceReason() {
                return benefitsBalanceReason;
            }

            public int getStoreCode() {
                return storeCode;
            }

            public String getStoreName() {
                return storeName;
            }
        }

        /**
         * Carousel item; being Serializable lets it sit in the generic list that
         * BenefitsCarouselAndClubs writes with Parcel.writeList, which serializes elements that
         * are Serializable but not Parcelable.
         */
        public static class BenefitsCarousel implements Serializable {
            private String image;
            private int linkType;
            private String link;
            private String text;
            private boolean sso;
            private int benefitCarouselID;
            private boolean displayInd;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getText() {
                return text;
            }
        }


        /**
         * Extra benefits module identified by an int id, with a link and a display flag read
         * through isDisplayInd.
         */
        public static class AdditionalBenefitsModules{
            private int additionalBenefitsModulesID;
            private String text;
            private String link;
            private boolean displayInd;

            public int getAdditionalBenefitsModulesID() {
                return additionalBenefitsModulesID;
            }

            public String getLink() {
                return link;
            }

            public boolean isDisplayInd() {
                return displayInd;
            }
        }

        /**
         * Hot benefit for abroad use; unlike HotBenefitsArray, it can be written to a Parcel.
         */
        public static class HotBenefitsAbroadArray implements Parcelable {
            private boolean sso;
            private String text;
            private String link;
            private String image;
            private int linkType;

            /**
             * Reads linkType first, then the sso byte, text, image and link; this differs from the
             * declaration order but matches writeToParcel, which is what the Parcel layout depends
             * on.
             */
            public HotBenefitsAbroadArray(Parcel in) {
                linkType = in.readInt();
                sso = in.readByte() != 0;
                text = in.readString();
                image = in.readString();
                link = in.readString();
            }

            public static final Creator<HotBenefitsAbroadArray> CREATOR = new Creator<HotBenefitsAbroadArray>() {
                @Override
                public HotBenefitsAbroadArray createFromParcel(Parcel in) {
                    return new HotBenefitsAbroadArray(in);
                }

                @Override
                public HotBenefitsAbroadArray[] newArray(int size) {
                    return new HotBenefitsAbroadArray[size];
                }
            };

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getText() {
                return text;
            }

            public boolean isSso() {
                return sso;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Write order must stay identical to the Parcel constructor; for example, swapping
             * text and image here would make each item come back with its text and image
             * exchanged.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.linkType);
                dest.writeByte(this.sso ? (byte) 1 : (byte) 0);
                dest.writeString(this.text);
                dest.writeString(this.image);
                dest.writeString(this.link);
            }
        }

        /**
         * Same fields as HotBenefitsAbroadArray, but this class is neither Parcelable nor
         * Serializable.
         */
        public static class HotBenefitsArray {
            private String image;
            private int linkType;
            private String link;
            private String text;
            private boolean sso;

            public String getImage() {
                return image;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getText() {
                return text;
            }

            public boolean isSso() {
                return sso;
            }
        }

        /**
         * Club benefit banner with both a link and an androidLink; getLink chooses between them.
         */
        public static class ClubsBenefits implements Parcelable {

            private int linkType;
            private boolean sso;
            private String image;
            private String androidLink;
            private String text;
            private String link;

            /**
             * Sets all six fields from arguments, which gives a way to create an item without a
             * Parcel.
             */
            public ClubsBenefits(int linkType, boolean sso, String image, String androidLink, String text, String link) {
                this.linkType = linkType;
                this.sso = sso;
                this.image = image;
                this.androidLink = androidLink;
                this.text = text;
                this.link = link;
            }

            public int getLinkType() {
                return linkType;
            }

            public boolean isSso() {
                return sso;
            }

            public String getImage() {
                return image;
            }

            public String getAndroidLink() {
                return androidLink;
            }

            public String getText() {
                return text;
            }

            /**
             * Returns link whenever it is non-null, even if androidLink is also set; only a null
             * link falls back to androidLink, and if both are null the result is null.
             */
            public String getLink() {
                if(link == null){
                    return androidLink;
                }else{
                    return link;
                }
            }

            /**
             * Reads linkType, the sso byte, image, androidLink, text and link, the same sequence
             * writeToParcel writes.
             */
            public ClubsBenefits(Parcel in) {
                linkType = in.readInt();
                sso = in.readByte() != 0;
                image = in.readString();
                androidLink = in.readString();
                text = in.readString();
                link = in.readString();
            }

            public static final Creator<ClubsBenefits> CREATOR = new Creator<ClubsBenefits>() {
                @Override
                public ClubsBenefits createFromParcel(Parcel in) {
                    return new ClubsBenefits(in);
                }

                @Override
                public ClubsBenefits[] newArray(int size) {
                    return new ClubsBenefits[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes link and androidLink as separate entries, so getLink's fallback still applies
             * to an item read back from a Parcel.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.linkType);
                dest.writeByte(this.sso ? (byte) 1 : (byte) 0);
                dest.writeString(this.image);
                dest.writeString(this.androidLink);
                dest.writeString(this.text);
                dest.writeString(this.link);
            }
        }

        /**
         * Banner for a new card, with text, subtitle, image, button name, link and link type.
         */
        public static class NewCard implements Parcelable {

            private String text;
            private String link;
            private int linkType;
            private String image;
            private String subTitle;
            private String buttonName;

            public String getButtonName() {
                return buttonName;
            }

            public String getImage() {
                return image;
            }

            public String getSubTitle() {
                return subTitle;
            }

            public String getLink() {
                return link;
            }

            public int getLinkType() {
                return linkType;
            }

            public String getText() {
                return text;
            }

            /**
             * Reads linkType after four strings and before buttonName, mirroring writeToParcel;
             * reading an int where a string was written would misalign every later field.
             */
            public NewCard(Parcel in) {
                this.text = in.readString();
                this.link = in.readString();
                this.image = in.readString();
                this.subTitle = in.readString();
                this.linkType = in.readInt();
                this.buttonName = in.readString();
            }

            public static final Creator<NewCard> CREATOR = new Creator<NewCard>() {
                @Override
                public NewCard createFromParcel(Parcel in) {
                    return new NewCard(in);
                }

                @Override
                public NewCard[] newArray(int size) {
                    return new NewCard[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(text);
                dest.writeString(link);
                dest.writeString(image);
                dest.writeString(subTitle);
                dest.writeInt(linkType);
                dest.writeString(buttonName);
            }
        }

        /**
         * Holds the carousel list and the club list together so both can be parcelled as one
         * object.
         */
        public static class BenefitsCarouselAndClubs implements Parcelable {

            /**
             * Both lists start empty because Parcel.readList adds elements into an existing list
             * instead of creating one, so a null list would fail in the Parcel constructor.
             */
            private List<BenefitsCarousel> benefitsCarousel = new ArrayList<>();
            private List<ClubsBenefits> clubsBenefits = new ArrayList<>();

            /**
             * Reads the carousel list first and the club list second, the order writeToParcel
             * uses; Parcel uses the class loader passed in to load element classes while reading
             * each value.
             */
            public BenefitsCarouselAndClubs(Parcel in) {
                in.readList(this.benefitsCarousel, BenefitsCarousel.class.getClassLoader());
                in.readList(this.clubsBenefits, BenefitsCarousel.class.getClassLoader());
            }

            public static final Creator<BenefitsCarouselAndClubs> CREATOR = new Creator<BenefitsCarouselAndClubs>() {
                @Override
                public BenefitsCarouselAndClubs createFromParcel(Parcel in) {
                    return new BenefitsCarouselAndClubs(in);
                }

                @Override
                public BenefitsCarouselAndClubs[] newArray(int size) {
                    return new BenefitsCarouselAndClubs[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * writeList writes each element with a type marker, so ClubsBenefits items go in as
             * Parcelable and BenefitsCarousel items through Java serialization, since that class
             * is only Serializable.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeList(this.benefitsCarousel);
                dest.writeList(this.clubsBenefits);
            }
        }
    }
}
