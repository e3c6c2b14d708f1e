/*
 * Holds the payload of the user-initialization response: a result made of the user's cards, a user
 * profile and bank accounts, plugged into the generic base response type. Every type here
 * implements Parcelable the same way: it writes its fields to a Parcel in a fixed order, reads
 * them back in that same order in a Parcel constructor, and exposes a CREATOR that calls that
 * constructor. The result writes its card list, then the user, then its account list, and each
 * nested type does the same for its own fields. The no-arg result constructor supplies an empty
 * user and empty lists, so isNull can be asked of a freshly built object.
 */
package com.zenbezo.cal4u.data.init_user;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenbezo.cal4u.data.CALBaseResponseData;
import com.zenbezo.cal4u.ui.custom_views.account_viewpager.CubeViewPager;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds the base response's generic result type to CALInitUserDataResult, so the payload carried
 * by this response is that nested class.
 */
public class CALInitUserData extends CALBaseResponseData<CALInitUserData.CALInitUserDataResult> {

    /**
     * Payload of cards, one user and bank accounts; parcelled as a unit, so all three travel
     * together whenever the result is passed through a Parcel.
     */
    public static class CALInitUserDataResult implements Parcelable {
        private List<Card>        cards;
        private User              user;
        private List<BankAccount> bankAccounts;

        /**
         * Starts with a non-null user and empty, mutable lists, so isNull and the getters return
         * usable values before any data is filled in.
         */
        public CALInitUserDataResult() {
            this.user = new User();
            this.cards = new ArrayList<>();
            this.bankAccounts = new ArrayList<>();
        }

        /**
         * True only when there are no cards, no bank accounts and the user has every field at its
         * default. For cards only list emptiness is checked, so one card whose fields are all
         * empty still makes this false.
         */
        public boolean isNull() {
            return cards.isEmpty() && bankAccounts.isEmpty() && user.isNull();
        }

        /**
         * One payment card. Its Parcel constructor and writeToParcel must list the fields in
         * exactly the same order and with the same primitive kinds; a new field has to be added at
         * the same position in both.
         */
        public static class Card implements Parcelable {
            public static final String ZERO_FRAME_CARD_TYPE = "15";
            /**
             * Empty-string defaults mean these read as "" rather than null on a card built with
             * the no-arg constructor; after a Parcel round trip they hold whatever was written,
             * including null.
             */
            private             String cardUniqueId         = "";
            private             String last4Digits          = "";
            private int cardNumType;
            private String                                cardStatus;
            private String                                statusForDisplay;
            private String                                actionButtonName;
            private String                                moreDetailsTitle;
            private String                                moreDetailsDesc;
            private boolean                               isCardCalIssuer;
            private int                                   currentDebitDay;
            private boolean                               isCalChoice;
            private boolean                               isDebitCard;
            private boolean                               isFixedDebit;
            private String                                clubIdForDisplay;
            private String                                clubNameForDispaly;
            private String                                belongName;
            private CardImagesUrl                         cardImagesUrl;
            private boolean                               isCreditProductsSuitable;
            private String                                cardOwnerFirstName;
            private String                                cardOwnerLastName;
            private String                                cardOwnerFullName;
            private String                                cardOwnerCustExtId;
            private String                                cardOwnerCustExtTypeCode;
            private String                                cardOwnerEmail;
            private String                                cardOwnerCellularPhoneNumber;
            private boolean                               isAccountAssociate;
            private boolean                               isDigitalCard;
            private boolean                               isVirtualCard;
            private boolean                               isDisplayCardDetails;
            private String                                localCreditType;
            private String                                bankAccountUniqueId;
            private boolean                               isGoodCard;
            private boolean                               isCreditLimited = false;
            private String                                clubTermsLink;
            private int                                   clubTermsLinkType;
            /**
             * Enum-valued field; it is parcelled as its ordinal, with -1 written when it is null.
             */
            private CALUtils.CALCardType                  calCardType;
            private String                                issuerName;
            private BusinessPartner                       businessPartner;
            private String                                cardType;
            private String                                companyDescription = "";
            private String                                cardTypeCode;
            private String                                cardDescription;
            private boolean                               isKidsCard      = false;
            /**
             * Also parcelled by ordinal with -1 for null; it is written just before calCardType,
             * and the reads follow the same order.
             */
            private CALUtils.CALThemeColors               themeColors;
            public static final int                       CARD_BRIGHT_STATE = 1;
            public static final int                       CARD_DARK_STATE   = 2;

            public boolean isGoodCard() {
                return isGoodCard;
            }

            public CALUtils.CALCardType getCalCardType() {
                return calCardType;
            }

            public String getCardTypeCode() {
                return cardTypeCode;
            }

            public String getCardDescription() {
                return cardDescription;
            }

            public int getCurrentDebitDay() {
                return currentDebitDay;
            }

            public boolean isCardCalIssuer() {
                return isCardCalIssuer;
            }

            public boolean isCalChoice() {
                return isCalChoice;
            }

            public String getCardStatus() {
                return cardStatus;
            }

            public int getClubTermsLinkType() {
                return clubTermsLinkType;
            }

            public String getCardUniqueId() {
                return cardUniqueId;
            }

            public String getCompanyDescription() {
                return companyDescription;
            }

            public String getCardType() {
                return cardType;
            }

            public String getActionButtonName() {
                return this.actionButtonName;
            }

            public boolean isCreditProductsSuitable() {
                return isCreditProductsSuitable;
            }

            public BusinessPartner getBusinessPartner() {
                return businessPartner;
            }

            public String getIssuerName() {
                return issuerName;
            }

            public boolean isKidsCard() {
                return false;
            }

            /**
             * Partner details attached to a card; three strings written and read in name, web
             * address, URL address order.
             */
            public static class BusinessPartner implements Parcelable {

                private String businessPartnerName;
                private String businessPartnerWebAddr;
                private String businessPartnerUrlAddr;

                /**
                 * Reads the strings in the same order writeToParcel writes them; a mismatch would
                 * shift each string into the wrong field.
                 */
                public BusinessPartner(Parcel in) {
                    businessPartnerName = in.readString();
                    businessPartnerWebAddr = in.readString();
                    businessPartnerUrlAddr = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(businessPartnerName);
                    dest.writeString(businessPartnerWebAddr);
                    dest.writeString(businessPartnerUrlAddr);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Part of the Parcelable contract: readParcelable in Card's constructor finds this
                 * type's factory through this static field, so it must keep this exact name and
                 * stay public static final.
                 */
                @SuppressWarnings("unused") public static final Creator<BusinessPartner> CREATOR = new Creator<BusinessPartner>() {
                    @Override
                    public BusinessPartner createFromParcel(Parcel in) {
                        return new BusinessPartner(in);
                    }

                    @Override
                    public BusinessPartner[] newArray(int size) {
                        return new BusinessPartner[size];
                    }
                };

                public String getBusinessPartnerName() {
                    return businessPartnerName;
                }

                public String getBusinessPartnerWebAddr() {
                    return businessPartnerWebAddr;
                }

                public String getBusinessPartnerUrlAddr() {
                    return businessPartnerUrlAddr;
                }
            }

            public String getStatusForDisplay() {
                return statusForDisplay;
            }

            public boolean isDebitCard() {
                return isDebitCard;
            }

            public boolean isCreditLimited() {
                return isCreditLimited;
            }

            public boolean isDisplayCardDetails() {
                return isDisplayCardDetails;
            }


            public String getLocalCreditType() {
                return localCreditType;
            }

            public String getBankAccountUniqueId() {
                return bankAccountUniqueId;
            }

            public boolean isAccountAssociate() {
                return isAccountAssociate;
            }

            public boolean isDigitalCard() {
                return isDigitalCard;
            }

            public String getClubTermsLink() {
                return clubTermsLink;
            }

            /**
             * Rebuilds a card from a Parcel filled by writeToParcel. The order follows the write
             * side field by field, not the declaration order: companyDescription is the fourth
             * value, after cardNumType, because that is where writeToParcel puts it.
             */
            public Card(Parcel in) {
                cardUniqueId = in.readString();
                last4Digits = in.readString();
                cardNumType = in.readInt();
                companyDescription = in.readString();
                cardType = in.readString();
                cardTypeCode = in.readString();
                cardDescription = in.readString();
                cardStatus = in.readString();
                statusForDisplay = in.readString();
                actionButtonName = in.readString();
                moreDetailsTitle = in.readString();
                moreDetailsDesc = in.readString();
                // Booleans travel as one byte, 1 for true and 0 for false; any nonzero byte reads
                // back as true.
                isCardCalIssuer = in.readByte() != 0;
                currentDebitDay = in.readInt();
                isCalChoice = in.readByte() != 0;
                isDebitCard = in.readByte() != 0;
                isFixedDebit = in.readByte() != 0;
                clubIdForDisplay = in.readString();
                clubNameForDispaly = in.readString();
                belongName = in.readString();
                isCreditProductsSuitable = in.readByte() != 0;
                cardOwnerFirstName = in.readString();
                cardOwnerLastName = in.readString();
                cardOwnerFullName = in.readString();
                cardOwnerCustExtId = in.readString();
                cardOwnerCustExtTypeCode = in.readString();
                cardOwnerEmail = in.readString();
                cardOwnerCellularPhoneNumber = in.readString();
                isAccountAssociate = in.readByte() != 0;
                isDigitalCard = in.readByte() != 0;
                isVirtualCard = in.readByte() != 0;
                isDisplayCardDetails = in.readByte() != 0;
                localCreditType = in.readString();
                bankAccountUniqueId = in.readString();
                isGoodCard = in.readByte() != 0;
                isCreditLimited = in.readByte() != 0;
                // Nested parcelables are read with their own class loader, so the class name
                // recorded by writeParcelable can be resolved; a null written on the other side
                // comes back as null here.
                cardImagesUrl = in.readParcelable(CardImagesUrl.class.getClassLoader());
                clubTermsLink = in.readString();
                clubTermsLinkType = in.readInt();
                // An int of -1 means no theme was set; any other value is used as an index into
                // the enum's constants, so 2 maps to the third constant. This holds only while the
                // enum's constant order is the same where the parcel is written and where it is
                // read.
                int tmpThemeColors = in.readInt();
                themeColors = tmpThemeColors == -1 ? null : CALUtils.CALThemeColors.values()[tmpThemeColors];
                // Same scheme as the theme colors: -1 stands for null, and any other value is an
                // ordinal index into the card-type constants.
                int tmpCalCardType = in.readInt();
                calCardType = tmpCalCardType == -1 ? null : CALUtils.CALCardType.values()[tmpCalCardType];
                issuerName = in.readString();
                businessPartner = in.readParcelable(BusinessPartner.class.getClassLoader());
                isKidsCard = in.readByte() != 0;
            }

            /**
             * Sets both flags to false explicitly; every other field keeps its initializer or its
             * Java default (null, 0, false).
             */
            public Card() {
                isCreditLimited = false;
                isKidsCard = false;
            }

            /**
             * Used by createTypedArrayList in the result's Parcel constructor to build each card
             * of the list.
             */
            public static final Creator<Card> CREATOR = new Creator<Card>() {
                @Override
                public Card createFromParcel(Parcel in) {
                    return new Card(in);
                }

                @Override
                public Card[] newArray(int size) {
                    return new Card[size];
                }
            };

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes every parcelled field in the order the Parcel constructor reads them back;
             * the two blocks must change together.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(cardUniqueId);
                dest.writeString(last4Digits);
                dest.writeInt(cardNumType);
                dest.writeString(companyDescription);
                dest.writeString(cardType);
                dest.writeString(cardTypeCode);
                dest.writeString(cardDescription);
                dest.writeString(cardStatus);
                dest.writeString(statusForDisplay);
                dest.writeString(actionButtonName);
                dest.writeString(moreDetailsTitle);
                dest.writeString(moreDetailsDesc);
                // Each boolean is narrowed to a single byte here, and the constructor reads it
                // back with readByte at the same position.
                dest.writeByte((byte) (isCardCalIssuer ? 1 : 0));
                dest.writeInt(currentDebitDay);
                dest.writeByte((byte) (isCalChoice ? 1 : 0));
                dest.writeByte((byte) (isDebitCard ? 1 : 0));
                dest.writeByte((byte) (isFixedDebit ? 1 : 0));
                dest.writeString(clubIdForDisplay);
                dest.writeString(clubNameForDispaly);
                dest.writeString(belongName);
                dest.writeByte((byte) (isCreditProductsSuitable ? 1 : 0));
                dest.writeString(cardOwnerFirstName);
                dest.writeString(cardOwnerLastName);
                dest.writeString(cardOwnerFullName);
                dest.writeString(cardOwnerCustExtId);
                dest.writeString(cardOwnerCustExtTypeCode);
                dest.writeString(cardOwnerEmail);
                dest.writeString(cardOwnerCellularPhoneNumber);
                dest.writeByte((byte) (isAccountAssociate ? 1 : 0));
                dest.writeByte((byte) (isDigitalCard ? 1 : 0));
                dest.writeByte((byte) (isVirtualCard ? 1 : 0));
                dest.writeByte((byte) (isDisplayCardDetails ? 1 : 0));
                dest.writeString(localCreditType);
                dest.writeString(bankAccountUniqueId);
                dest.writeByte((byte) (isGoodCard ? 1 : 0));
                dest.writeByte((byte) (isCreditLimited ? 1 : 0));
                // writeParcelable records the class name before the content, or a null marker when
                // cardImagesUrl is null, which is why the reading side passes a class loader.
                dest.writeParcelable(cardImagesUrl, flags);
                dest.writeString(clubTermsLink);
                dest.writeInt(clubTermsLinkType);
                // Enums are flattened to their ordinal with -1 standing for null, matching the two
                // readInt calls after clubTermsLinkType.
                dest.writeInt(themeColors == null ? -1 : themeColors.ordinal());
                dest.writeInt(calCardType == null ? -1 : calCardType.ordinal());
                dest.writeString(issuerName);
                dest.writeParcelable(businessPartner, flags);
                dest.writeByte((byte) (isKidsCard ? 1 : 0));
            }

            public boolean isFixedDebitCard() {
                return isFixedDebit;
            }

            /**
             * Image references for drawing a card plus an int brightness. Its Parcel layout puts
             * the int first and then the four strings, which differs from the declaration order.
             */
            public static class CardImagesUrl implements Parcelable {

                private String background;
                private String brandLogo;
                private String issuerLogo;
                private String clubLogo;
                private int backgroundBrightness;

                public int getBackgroundBrightness() {
                    return backgroundBrightness;
                }

                /**
                 * Brightness is read first because writeToParcel writes it first; the strings then
                 * follow in background, brand, issuer, club order.
                 */
                public CardImagesUrl(Parcel in) {
                    backgroundBrightness = in.readInt();
                    background = in.readString();
                    brandLogo = in.readString();
                    issuerLogo = in.readString();
                    clubLogo = in.readString();
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(backgroundBrightness);
                    dest.writeString(background);
                    dest.writeString(brandLogo);
                    dest.writeString(issuerLogo);
                    dest.writeString(clubLogo);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Factory used by readParcelable when a card's cardImagesUrl is rebuilt from a
                 * Parcel.
                 */
                @SuppressWarnings("unused") public static final Creator<CardImagesUrl> CREATOR = new Creator<CardImagesUrl>() {
                    @Override
                    public CardImagesUrl createFromParcel(Parcel in) {
                        return new CardImagesUrl(in);
                    }

                    @Override
                    public CardImagesUrl[] newArray(int size) {
                        return new CardImagesUrl[size];
                    }
                };

                public String getBackground() {
                    return background;
                }

                public String getBrandLogo() {
                    return brandLogo;
                }

                public String getClubLogo() {
                    return clubLogo;
                }
            }

            public CardImagesUrl getCardImagesUrl() {
                return cardImagesUrl;
            }

            public String getCardOwnerFirstName() {
                return cardOwnerFirstName;
            }

            public String getCardOwnerLastName() {
                return cardOwnerLastName;
            }

            public String getCardOwnerFullName() {
                return cardOwnerFullName;
            }

            public String getCardOwnerCustExtId() {
                return cardOwnerCustExtId;
            }


            public String getMoreDetailsTitle() {
                return moreDetailsTitle;
            }

            public String getMoreDetailsDesc() {
                return moreDetailsDesc;
            }

            public boolean isVirtualCard() {
                return isVirtualCard;
            }

            /**
             * Assigns a theme after construction; whatever is set here is parcelled with the rest
             * of the card as an ordinal.
             */
            public void setThemeColors(CALUtils.CALThemeColors themeColors) {
                this.themeColors = themeColors;
            }

            public String getClubNameForDispaly() {
                return clubNameForDispaly;
            }

            public void setCurrentDebitDay(int currentDebitDay) {
                this.currentDebitDay = currentDebitDay;
            }

            public void setIsFixedDebit(boolean isFixedDebit) {
                this.isFixedDebit = isFixedDebit;
            }

            public void setLast4Digits(String last4Digits) {
                this.last4Digits = last4Digits;
            }

            public String getLast4Digits() {
                return last4Digits;
            }

            public void setCompanyDescription(String companyDescription) {
                this.companyDescription = companyDescription;
            }

            public void setCardOwnerFirstName(String firstName) {
                cardOwnerFirstName = firstName;
            }

            public void setCardOwnerFullName(String fullName) {
                cardOwnerFullName = fullName;
            }

            public void setCardOwnerLastName(String lastName) {
                cardOwnerLastName = lastName;
            }

            public void setCalCardType(CALUtils.CALCardType calCardType) {
                this.calCardType = calCardType;
            }
        }

        /**
         * Returns the field itself rather than a copy, so changes made by the caller show up in
         * this result and in later parcelling.
         */
        public List<Card> getCards() {
            return cards;
        }

        /**
         * Reads cards, then user, then bank accounts, matching writeToParcel. createTypedArrayList
         * gives null when a null list was written, so after unparcelling the lists are not
         * guaranteed to be non-null the way they are after the no-arg constructor.
         */
        public CALInitUserDataResult(Parcel in) {
            cards = in.createTypedArrayList(Card.CREATOR);
            user = in.readParcelable(User.class.getClassLoader());
            bankAccounts = in.createTypedArrayList(BankAccount.CREATOR);
        }

        public User getUser() {
            return user;
        }

        /**
         * Forwards to the static User setter and does nothing when user is null, which
         * readParcelable can yield if a null user was written.
         */
        public void setIs2FAIdentification(boolean is2FAIdentification) {
            if (this.user != null)
                User.setIs2FAIdentification(this.user, is2FAIdentification);
        }

        /**
         * Part of the Parcelable contract for the whole result; it delegates to the Parcel
         * constructor above.
         */
        public static final Creator<CALInitUserDataResult> CREATOR = new Creator<CALInitUserDataResult>() {
            @Override
            public CALInitUserDataResult createFromParcel(Parcel in) {
                return new CALInitUserDataResult(in);
            }

            @Override
            public CALInitUserDataResult[] newArray(int size) {
                return new CALInitUserDataResult[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order here, typed card list, then user parcelable, then typed account list, is the
         * order the Parcel constructor reads back.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeTypedList(cards);
            dest.writeParcelable(user, flags);
            dest.writeTypedList(bankAccounts);
        }

        /**
         * Profile of the customer, parcelled in a fixed order as strings, one byte per boolean and
         * two ints.
         */
        public static class User implements Parcelable {
            private String  firstName;
            private String  lastName;
            private String  custFullName;
            private String  cellularPhoneNumber;
            private String  custExtId;
            private String  custExtTypeCode;
            private String  custIntrId;
            private int custTypeInd;
            private boolean is2FAIdentification;
            private String  poalimEmail;
            private boolean hasKidsCards;
            private String  email;
            private int            userType;

            public String getPoalimEmail() {
                return poalimEmail;
            }

            public int getCustTypeInd() {
                return custTypeInd;
            }

            /**
             * Checks that all thirteen fields sit at Java defaults: strings null, ints 0, booleans
             * false. A user with only custTypeInd set to 1, or with an email of "", is therefore
             * not null.
             */
            public boolean isNull() {
                return firstName == null && lastName == null && custFullName == null && custExtId == null && custExtTypeCode == null
                        && custIntrId == null && !is2FAIdentification && email == null && cellularPhoneNumber == null
                        && custTypeInd == 0 && userType == 0 && poalimEmail == null && !hasKidsCards;
            }

            public boolean is2FAIdentification() {
                return is2FAIdentification;
            }

            /**
             * Static and takes the target user explicitly; the result's setIs2FAIdentification
             * calls it only after checking that its user is non-null.
             */
            public static void setIs2FAIdentification(User user, boolean is2FAIdentification) {
                user.is2FAIdentification = is2FAIdentification;
            }

            /**
             * Leaves every field at its Java default, so a new User satisfies isNull.
             */
            public User() {

            }

            /**
             * Read order mirrors writeToParcel below: six strings, the 2FA byte, email, phone, the
             * two ints, poalimEmail, then the kids-cards byte.
             */
            public User(Parcel in) {
                firstName = in.readString();
                lastName = in.readString();
                custFullName = in.readString();
                custExtId = in.readString();
                custExtTypeCode = in.readString();
                custIntrId = in.readString();
                is2FAIdentification = in.readByte() != 0;
                email = in.readString();
                cellularPhoneNumber = in.readString();
                custTypeInd = in.readInt();
                userType = in.readInt();
                poalimEmail = in.readString();
                hasKidsCards = in.readByte() != 0;
            }

            /**
             * Used by readParcelable in the result's Parcel constructor to rebuild the user.
             */
            public static final Creator<User> CREATOR = new Creator<User>() {
                @Override
                public User createFromParcel(Parcel in) {
                    return new User(in);
                }

                @Override
                public User[] newArray(int size) {
                    return new User[size];
                }
            };

            public String getFirstName() {
                return firstName;
            }

            public String getLastName() {
                return lastName;
            }

            public String getCustFullName() {
                return custFullName;
            }

            public String getCustExtId() {
                return custExtId;
            }

            public String getCustExtTypeCode() {
                return custExtTypeCode;
            }

            public String getEmail() {
                return email;
            }

            public String getCellularPhoneNumber() {
                return cellularPhoneNumber;
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Must stay in step with the Parcel constructor above; moving one write without the
             * matching read corrupts every later field.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(firstName);
                dest.writeString(lastName);
                dest.writeString(custFullName);
                dest.writeString(custExtId);
                dest.writeString(custExtTypeCode);
                dest.writeString(custIntrId);
                dest.writeByte((byte) (is2FAIdentification ? 1 : 0));
                dest.writeString(email);
                dest.writeString(cellularPhoneNumber);
                dest.writeInt(custTypeInd);
                dest.writeInt(userType);
                dest.writeString(poalimEmail);
                dest.writeByte((byte) (hasKidsCards ? 1 : 0));
            }

            public boolean isHasKidsCards() {
                return hasKidsCards;
            }

            public void setHasKidsCards(boolean hasKidsCards) {
                this.hasKidsCards = hasKidsCards;
            }

            public void setEmail(String email) {
                this.email = email;
            }
        }

        /**
         * A bank account linked to the user. It is also a CubeItem for CubeViewPager, supplying
         * its bank name as the title and its account number as the text.
         */
        public static class BankAccount implements Parcelable, CubeViewPager.CubeItem {
            public static String BANK_CODE_POST_OFFICE = "9";
            /**
             * String fields default to empty strings and isDefault to false for accounts made with
             * the no-arg constructor; a string parcelled as null still comes back as null.
             */
            private String      bankAccountUniqueId = "";
            private String      bankBranchNum       = "";
            private String      bankAccountNum      = "";
            private String      bankName            = "";
            private String      originalBankCode    = "";
            private boolean     isDefault           = false;
            private String      accountPartnerName  = "";
            private String      lastDpDate          = "";
            private String msgInd = "";

            public String getMsgInd() {
                return msgInd;
            }

            /**
             * Reads nine values in the same order writeToParcel writes them, with isDefault as a
             * single byte between originalBankCode and accountPartnerName.
             */
            public BankAccount(Parcel in) {
                bankAccountUniqueId = in.readString();
                bankBranchNum = in.readString();
                bankAccountNum = in.readString();
                bankName = in.readString();
                originalBankCode = in.readString();
                isDefault = in.readByte() != 0;
                accountPartnerName = in.readString();
                lastDpDate = in.readString();
                msgInd = in.readString();
            }

            /**
             * Used by createTypedArrayList in the result's Parcel constructor to build each
             * account of the list.
             */
            public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
                @Override
                public BankAccount createFromParcel(Parcel in) {
                    return new BankAccount(in);
                }

                @Override
                public BankAccount[] newArray(int size) {
                    return new BankAccount[size];
                }
            };

            public String getAccountPartnerName() {
                return accountPartnerName;
            }

            public boolean isDefault() {
                return isDefault;
            }

            public String getBankAccountNum() {
                return bankAccountNum;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankAccountUniqueId() {
                return bankAccountUniqueId;
            }

            public String getLastDpDate() {
                return lastDpDate;
            }

            public String getBankBranchNum() {
                return bankBranchNum;
            }

            public String getOriginalBankCode() {
                return originalBankCode;
            }

            public BankAccount() {

            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Writes the nine values in the order the Parcel constructor reads them; isDefault is
             * narrowed to one byte.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(bankAccountUniqueId);
                dest.writeString(bankBranchNum);
                dest.writeString(bankAccountNum);
                dest.writeString(bankName);
                dest.writeString(originalBankCode);
                dest.writeByte((byte) (isDefault ? 1 : 0));
                dest.writeString(accountPartnerName);
                dest.writeString(lastDpDate);
                dest.writeString(msgInd);
            }

            @Override
            public String getCubeTitle() {
                return bankName;
            }

            @Override
            public String getCubeText() {
                return bankAccountNum;
            }

            /**
             * Returns the same fixed text for every account, independent of its fields.
             */
            @Override
            public String getCubeLinkText() {
                return "בדיקת זכאות >";
            }
        }

        /**
         * Returns the list itself while holding this result's monitor; the lock covers only
         * reading the field, not what the caller later does with the list.
         */
        public synchronized List<BankAccount> getBankAccounts() {
            return bankAccounts;
        }

    }
}
