/*
 * Builds the display models for a benefits lobby screen from data held in a shared view model:
 * catalog cards per screen type, the clubs catalog and one link card per additional module. The
 * create methods first copy the view model's balance result into benefitsBalanceResult, and
 * several helpers then read that field, so those helpers depend on a create method having run.
 * Texts come from Android string resources through the held Context, and item lists are read from
 * view-model LiveData values, then copied and reversed before conversion. Voucher cards take up to
 * five random vouchers, each paired with a random entry. The two request-related methods report
 * back through BenefitsLobbyCallback.
 */
package com.zenbezo.cal4u.ui.benefits_lobby.logics;

import android.content.Context;
import android.util.Pair;

import androidx.lifecycle.LiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.CALLogger.CALLogger;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetAllDigitalVouchersData;
import com.zenbezo.cal4u.data.digital_vochers.CALGetVoucherDetailsData;
import com.zenbezo.cal4u.data.digital_vochers.models.digital_voucher.CALDigitalVoucherModel;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.data.view_models.CALObserver;
import com.zenbezo.cal4u.data.view_models.benefits.CALBenefitsLobbyActivityViewModel;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.digital_vouchers.CALGetVoucherDetailsRequest;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALAboardBenefit;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsCatalogCardViewModel;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsClubsCatalogViewModel;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALBenefitsLobbyLinkCardViewModel;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALClubBenefit;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALDigitalVouchersBenefit;
import com.zenbezo.cal4u.ui.benefits_lobby.models.CALHotBenefit;
import com.zenbezo.cal4u.ui.web_view.CALWebViewManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import test.hcesdk.mpay.callbacks.CallbackBase;
import androidx.lifecycle.LifecycleOwner;

/**
 * Holds no item lists of its own: each list is rebuilt from the view model on every call, so
 * repeated calls reflect the current LiveData values and, for vouchers, a fresh random pick.
 */
public class CALBenefitsLobbyFragmentLogic {

    /**
     * Used for getString everywhere, and cast to LifecycleOwner in sendGetAllVouchersRequest, so
     * it must also be a lifecycle owner for that call.
     */
    public Context context;
    public CALBenefitsLobbyActivityViewModel viewModel;
    /**
     * Shared state written by createBenefitCatalogCardViewModel,
     * createCALBenefitsClubsCatalogViewModel and getBalanceDescription, and read by the store-URL
     * checks, hasSameBenefitReason and both balance-description builders; null until one of the
     * writers has run.
     */
    public CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult benefitsBalanceResult;
    /**
     * sendGetAllVouchersRequest tolerates null here, but getDigitalVoucherDetails calls it
     * directly, so it must be non-null before voucher details are requested.
     */
    public BenefitsLobbyCallback callback;

    public CALBenefitsLobbyFragmentLogic(Context context, CALBenefitsLobbyActivityViewModel viewModel, BenefitsLobbyCallback callback){
        this.context = context;
        this.callback = callback;
        this.viewModel = viewModel;
    }

    public CALBenefitsCatalogCardViewModel createBenefitCatalogCardViewModel(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){

        // Must come before the two canShow calls: for EXPERIENCE_SHOP they test store URLs on this
        // field, so without this refresh they would test an older result, or null, which hides
        // both links.
        this.benefitsBalanceResult = viewModel.getBenefitsBalanceDataResult();

        boolean shouldShowLeftBottomLink = canShowLeftBottomLink(catalogType);
        boolean shouldShowRightBottomLink = canShowRightBottomLink(catalogType);

        // Arguments run left to right, so getCatalogDescription runs before getCardItems; for
        // EXPERIENCE_SHOP with two or more balance entries it passes through
        // getBalanceDescription, which replaces benefitsBalanceResult with the LiveData data.
        CALBenefitsCatalogCardViewModel benefitsCatalogCardViewModel =
                new CALBenefitsCatalogCardViewModel(getCatalogDescription(catalogType), catalogType, getCardItems(catalogType), shouldShowLeftBottomLink, shouldShowRightBottomLink);

        if(shouldShowLeftBottomLink) {
            benefitsCatalogCardViewModel.setLeftBottomLinkText(getLeftBottomLinkText(catalogType));

            // Whatever the catalog type, the left link URL is the pin-code retrieval URL, which is
            // empty unless the view model reports a login; for example a VOUCHERS card always
            // shows its left link with that URL.
            benefitsCatalogCardViewModel.setLeftBottomLink(getPinCodeRetrievalUrl());
        }
        // Only the text is set for the right link; no URL is assigned to it here.
        if(shouldShowRightBottomLink) {
            benefitsCatalogCardViewModel.setRightBottomLinkText(getRightBottomLinkText(catalogType));
        }

        return benefitsCatalogCardViewModel;
    }

    /**
     * Module IDs 1, 2 and 3 each map to their own color, icon, description, title and link string;
     * any other ID gets color -1, icon 0, empty strings and a null web view type. Returns null in
     * the case below, so callers must skip null results.
     */
    public CALBenefitsLobbyLinkCardViewModel createBenefitLinkCardViewModel(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.AdditionalBenefitsModules card){

        int moduleID = card.getAdditionalBenefitsModulesID();

        if(moduleID == 2 && CALApplication.sessionManager.isLogin()) { //Don't show the vouchers card when the user is logged in.
            return null;
        }

        // card.getLink() and getCardLink(moduleID) are both passed: one comes from the server
        // model, the other from string resources. getWebViewType has no case for 2, so a module 2
        // card carries a null web view type.
        CALBenefitsLobbyLinkCardViewModel benefitsLinkCardViewModel = new CALBenefitsLobbyLinkCardViewModel(getLinkCardColor(moduleID),
                getLinkCardDescription(moduleID), getLinkCardIcon(moduleID), card.getLink(), getCardLink(moduleID), getCardTitle(moduleID), getWebViewType(moduleID), card);

        benefitsLinkCardViewModel.setAdditionalBenefitsModulesID(card.getAdditionalBenefitsModulesID());

        return benefitsLinkCardViewModel;
    }

    /**
     * Refreshes the shared field first because getNewCard is read from it; unlike the catalog
     * card, this model has no bottom links and their canShow checks are not run.
     */
    public CALBenefitsClubsCatalogViewModel createCALBenefitsClubsCatalogViewModel() {
        this.benefitsBalanceResult = viewModel.getBenefitsBalanceDataResult();

        return new CALBenefitsClubsCatalogViewModel(getCatalogDescription(CALBenefitsCatalogCardViewModel.ScreenTypes.CLUBS), CALBenefitsCatalogCardViewModel.ScreenTypes.CLUBS, getCardItems(CALBenefitsCatalogCardViewModel.ScreenTypes.CLUBS), benefitsBalanceResult.getNewCard());
    }

    /**
     * Returns a raw list whose element type depends on the catalog: hot, club, abroad or
     * digital-voucher benefit items. Any other type yields an empty list; every branch builds a
     * new list, so callers may change it without touching view-model data.
     */
    public final ArrayList getCardItems(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){
        switch (catalogType){
            case EXPERIENCE_SHOP:
                return getHotBenefits();
            case CLUBS:
                return getClubBenefits();
            case ABOARD:
                return getAboardBenefits();
            case VOUCHERS:
                return getDigitalVouchers();
            default: return new ArrayList();
        }
    }

    /**
     * Pairs with canShowLeftBottomLink; CLUBS and unknown types return an empty string, but
     * createBenefitCatalogCardViewModel only asks for the text of a link it is going to show.
     */
    public final String getLeftBottomLinkText(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){
        switch (catalogType){
            case EXPERIENCE_SHOP:
                return getDinersPageLink();
            case ABOARD:
                return getPinCodeRetrievalTitle();
            case VOUCHERS:
                return context.getString(R.string.digital_vouchers_watch_my_voucher_title);
            default: return "";
        }
    }

    public final String getRightBottomLinkText(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){
        switch (catalogType){
            case EXPERIENCE_SHOP:
                return getCalPageLink();
            case ABOARD:
                return getFlightsPackagesLinkText();
            case VOUCHERS:
                return context.getString(R.string.digital_vouchers_watch_all_vouchers);
            default: return "";
        }
    }

    /**
     * VOUCHERS and ABOARD always show the left link; EXPERIENCE_SHOP shows it only when
     * benefitsBalanceResult has a store URL; CLUBS and any other type never do.
     */
    public final boolean canShowLeftBottomLink(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){
        switch (catalogType){
            case EXPERIENCE_SHOP:
                return hasDinersStoreUrl();
            case ABOARD:
                return isAboardLeftLinkEnabled();
            case VOUCHERS:
                return true;
            default: return false;
        }
    }

    public final boolean isAboardLeftLinkEnabled(){
        return true;
    }

    /**
     * True only for a non-null, non-empty URL; a null field gives false rather than throwing.
     */
    public final boolean hasDinersStoreUrl(){
        return benefitsBalanceResult != null && benefitsBalanceResult.getDinersStoreURL() != null && !benefitsBalanceResult.getDinersStoreURL().isEmpty();
    }

    /**
     * Same rule as the left link, but EXPERIENCE_SHOP depends on the other store URL, so the two
     * links can appear independently.
     */
    public final boolean canShowRightBottomLink(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){
        switch (catalogType){
            case EXPERIENCE_SHOP:
                return hasCalStoreUrl();
            case ABOARD:
                return isAboardRightLinkEnabled();
            case VOUCHERS:
                return true;
            default: return false;
        }
    }

    public final boolean isAboardRightLinkEnabled(){
        return true;
    }

    /**
     * Mirrors hasDinersStoreUrl with the other URL: null field, null URL or "" all give false.
     */
    public final boolean hasCalStoreUrl(){
        return benefitsBalanceResult != null && benefitsBalanceResult.getCalStoreURL() != null && !benefitsBalanceResult.getCalStoreURL().isEmpty();
    }

    public final String getFlightsPackagesLinkText(){
        return context.getString(R.string.benefits_lobby_flights_card_to_to_flights_packages_link);
    }

    public final String getDinersPageLink(){
        return context.getString(R.string.benefits_lobby_experiences_to_diners_page_link);
    }

    public final String getCalPageLink(){
        return context.getString(R.string.benefits_lobby_experiences_to_cal_page_link);
    }

    /**
     * CLUBS gets a description even though it has no bottom links; unknown types return "".
     */
    public final String getCatalogDescription(CALBenefitsCatalogCardViewModel.ScreenTypes catalogType){
        switch (catalogType){
            case EXPERIENCE_SHOP:
                return getExperiencesDescription();
            case CLUBS:
                return getClubsDescription();
            case ABOARD:
                return getAboardDescription();
            case VOUCHERS:
                return context.getString(R.string.digital_vouchers_watch_description);
            default: return "";
        }
    }

    /**
     * Reads the LiveData value directly, not the shared field. One balance entry gives that
     * store's own sentence; two or more go to getBalanceDescription, which looks only at the first
     * two. A null wrapper, null data or a null or empty list gives "".
     */
    public final String getExperiencesDescription(){
        CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult result = null;

        CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> customerBenefitsResult = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue();
        if(customerBenefitsResult != null && customerBenefitsResult.getData() != null) {
            result = customerBenefitsResult.getData();
            List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray> balanceArrayList = result.getBenefitsBalanceArray();
            if (balanceArrayList != null && balanceArrayList.size() > 0) {
                return balanceArrayList.size() > 1 ? getBalanceDescription() : describeBalance(balanceArrayList.get(0));
            }
        }

        return "";
    }

    public final String getClubsDescription(){
        return context.getString(R.string.benefits_lobby_clubs_card_description);
    }

    /**
     * Output order follows the reversed voucher list when there are five or fewer vouchers, and
     * random draw order otherwise.
     */
    public final ArrayList getDigitalVouchers() {
        ArrayList finalList = new ArrayList();

        // A null at any step of the chain, the LiveData, its value, the wrapper's data or the
        // inner list, yields an empty list instead of an exception.
        if(viewModel.getAllVouchersDataResult() == null || viewModel.getAllVouchersDataResult().getValue() == null || viewModel.getAllVouchersDataResult().getValue().getData() == null || viewModel.getAllVouchersDataResult().getValue().getData().getData() == null){
            return finalList;
        }

        List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data> allVouchersList = new ArrayList<>(viewModel.getAllVouchersDataResult().getValue().getData().getData());

        Collections.reverse(allVouchersList); // Reverses the copy, so the view model's list keeps its order.

        // At most five vouchers are kept; each is then paired with one of its own voucher entities
        // chosen at random, so the card contents can change from one call to the next.
        List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data>  vouchersList = pickRandomVouchers(allVouchersList);

        List<Pair<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity, CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data>> pairsList = pairVouchersWithRandomEntry(vouchersList);


        for(Pair pair : pairsList){ //Convert vouchers to benefit items

            // Amounts are cast to int, dropping any fraction: currency "X" with a final amount of
            // 49.9 gives "X49". The first figure uses the final amount, the second the plain
            // amount.
            String headerAmountBold1 = ((CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity) pair.first).getCurrency() + (int) ((CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity) pair.first).getVoucherAmountFinal();
            String headerAmountBold2 = ((CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity) pair.first).getCurrency() + (int) ((CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity) pair.first).getVoucherAmount();

            // Joined as description1, first figure, description2, second figure, each separated by
            // a single space.
            String headerDescription =context.getString(R.string.digital_vouchers_lobby_voucher_description1) + " " + headerAmountBold1 + " " + context.getString(R.string.digital_vouchers_lobby_voucher_description2) + " " + headerAmountBold2;

            finalList.add(new CALDigitalVouchersBenefit(((CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity) pair.first), ((CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data) pair.second), headerDescription));
        }


        return finalList;
    }

    /**
     * With five or fewer items, returns a copy in input order. Otherwise draws random indices
     * until five distinct items are held, comparing with contains, so a draw whose item is already
     * held is skipped. Example: with 8 items, draws 3, 6, 3, 0, 7, 1 keep the items at 3, 6, 0, 7
     * and 1, in that order.
     */
    public final List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data> pickRandomVouchers(List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data> allVouchersList) {

        List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data> finalList = new ArrayList<>();

        final int maxNumOfVouchers = 5;

        if(allVouchersList.size() <= maxNumOfVouchers) { // return max 5 vouchers
            return new ArrayList<>(allVouchersList);
        }

        Random random = new Random();
        while(finalList.size() < maxNumOfVouchers) {
            int randomInt = random.nextInt(allVouchersList.size());
            if(!finalList.contains(allVouchersList.get(randomInt))) {
                finalList.add(allVouchersList.get(randomInt));
            }
        }

        return finalList;
    }

    public final ArrayList<Pair<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity, CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data>> pairVouchersWithRandomEntry(List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data>  vouchersList) {

        Random random = new Random();

        ArrayList<Pair<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity, CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data>> finalList = new ArrayList<>();

        for(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data singleItem : vouchersList) {

            List<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult.Data.VoucherEntity> vouchersEntityList = singleItem.getVouchers();

            // Random.nextInt needs a positive bound, so each item passed in is expected to carry
            // at least one voucher entity.
            int randomInt = random.nextInt(vouchersEntityList.size());

            finalList.add(new Pair<>(vouchersEntityList.get(randomInt), singleItem));
        }
        
        return finalList;
    }

    /**
     * Reads the LiveData value and its data without null checks; a missing value throws inside the
     * try, is logged under "General", and the method returns the still-empty list.
     */
    public final ArrayList getClubBenefits(){
        ArrayList clubsArray = new ArrayList();

        try{
            CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>  resultData = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue();
            List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits> clubs = resultData.getData().getClubsBenefits();

            if (clubs != null) {
                List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits> reverse = new ArrayList<>(clubs);
                // The copy is reversed, so the LiveData list keeps its order while the clubs are
                // shown last-first.
                Collections.reverse(reverse); // Reverse the order

                for (CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.ClubsBenefits club : reverse) {
                    clubsArray.add(new CALClubBenefit(club));
                }
            }
        } catch (Exception e){
            CALLogger.LogException("General", e);
        }

        return clubsArray;
    }

    /**
     * Same pattern as getClubBenefits, except that a failure logs only the exception message as an
     * error, not the exception itself.
     */
    public final ArrayList getHotBenefits(){
        ArrayList arr = new ArrayList();

        try {
            CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> resultData = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue();
            List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray> list = resultData.getData().getHotBenefitsArray();
            if (list != null) {
                List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray> reverse = new ArrayList<>(list);
                Collections.reverse(reverse); // Reverse the order

                for (CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsArray item : reverse) {
                    arr.add(new CALHotBenefit(item));
                }
            }
        }
        catch (Exception e) {
            CALLogger.LogError("General", "getHotBenefitsArray, error: " + e.getMessage());
        }

        return arr;
    }

    public final ArrayList getAboardBenefits(){
        ArrayList arr = new ArrayList();

        // Guards each step of the chain rather than catching, calling
        // getCustomerBenefitsBalanceDataResult(false) again for every step.
        if (viewModel.getCustomerBenefitsBalanceDataResult(false) != null && viewModel.getCustomerBenefitsBalanceDataResult(false).getValue() != null && viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData() != null && viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getHotBenefitsAbroadArray() != null){
            List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsAbroadArray> list = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData().getHotBenefitsAbroadArray();
            // Copied and reversed as in the other catalogs, so the view model's list is left as it
            // was.
            List<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsAbroadArray> reverse = new ArrayList<>(list);
            Collections.reverse(reverse); // Reverse the order

            for(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.HotBenefitsAbroadArray item : reverse){
                arr.add(new CALAboardBenefit(item));
            }
        }

        return arr;
    }

    public final String getAboardDescription(){
        return context.getString(R.string.benefits_lobby_aboard_description);
    }

    /**
     * Expects a non-null LiveData value and data with at least two balance entries, because
     * hasSameBenefitReason reads indices 0 and 1; getExperiencesDescription only calls it with two
     * or more. Also overwrites the shared field with this data.
     */
    public final String getBalanceDescription(){
        CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult result = viewModel.getCustomerBenefitsBalanceDataResult(false).getValue().getData();
        this.benefitsBalanceResult = result;
        if(hasSameBenefitReason()) { //There are two benefits types, both Diners and CAL -> we want to check whether they have the same benefits reason (e.g. "no benefits left").
            return getBalanceDescriptionSameReason();
        } else{
            return getBalanceDescriptionDifferentReasons(); //Each brand has a different reason for the benefits status -> 2 descriptions for each brand.
        }
    }

    /**
     * Whichever of the first two entries has store code 1 becomes calData; if entry 0 has any
     * other code, entry 1 is taken as calData without checking its code. Example: codes 2 and 1
     * give calData as entry 1, and the result is that entry's sentence, a newline, then entry 0's
     * sentence.
     */
    public final String getBalanceDescriptionDifferentReasons(){

        String finalText = "";

        CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray calData;
        CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray dinersData;

        if(benefitsBalanceResult.getBenefitsBalanceArray().get(0).getStoreCode() == 1) {
            calData = benefitsBalanceResult.getBenefitsBalanceArray().get(0);
            dinersData = benefitsBalanceResult.getBenefitsBalanceArray().get(1);
        } else {
            calData = benefitsBalanceResult.getBenefitsBalanceArray().get(1);
            dinersData = benefitsBalanceResult.getBenefitsBalanceArray().get(0);
        }

        String dinersText = describeBalance(dinersData);

        String calText = describeBalance(calData);

        finalText = calText + "\n" + dinersText;

        return finalText;
    }

    /**
     * Splits the first two entries exactly as getBalanceDescriptionDifferentReasons does, so the
     * store with code 1 is always named first in the combined sentence.
     */
    public final String getBalanceDescriptionSameReason(){

        CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray calData;
        CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray dinerData;
        if(benefitsBalanceResult.getBenefitsBalanceArray().get(0).getStoreCode() == 1) {
            calData = benefitsBalanceResult.getBenefitsBalanceArray().get(0);
            dinerData = benefitsBalanceResult.getBenefitsBalanceArray().get(1);
        } else {
            calData = benefitsBalanceResult.getBenefitsBalanceArray().get(1);
            dinerData = benefitsBalanceResult.getBenefitsBalanceArray().get(0);
        }

        switch ((benefitsBalanceResult.getBenefitsBalanceArray().get(0).getBenefitsBalanceReason())) { // Since there are two types of benefits, both with the same reason-> any will do.
            case 1: //Have benefits left.
                // The resource takes four arguments in order: calData balance, its store name,
                // dinerData balance, its store name. Cases 2 and 3 take no arguments, and any
                // other reason gives "".
                return context.getString(R.string.benefits_lobby_experiences_description_for_two_benefit_types_with_same_reason_and_have_benefits_to_use, String.valueOf(calData.getBenefitsBalance()), calData.getStoreName(), String.valueOf(dinerData.getBenefitsBalance()), dinerData.getStoreName());
            case 2: //No benefits left.
                return context.getString(R.string.benefits_lobby_experiences_description_for_two_benefit_types_with_same_reason_and_no_benefits_to_use);
            case 3: //Used all benefits.
                return context.getString(R.string.benefits_lobby_experiences_description_for_two_benefit_types_with_same_reason_and_used_all_benefits);

            default:
                return "";
        }
    }

    /**
     * Example: reason 1 with balance 3 and store name S formats the resource with "3" and S;
     * reasons 2 and 3 pass only the store name; any other code gives "".
     */
    public final String describeBalance(CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult.BenefitsBalanceArray item){
        switch (item.getBenefitsBalanceReason()) {

            case 1: //Have benefits left.
                return context.getString(R.string.benefits_lobby_experiences_description_have_benefits_to_use, String.valueOf(item.getBenefitsBalance()), item.getStoreName());

            case 2: //No benefits left.
                return context.getString(R.string.benefits_lobby_experiences_description_no_benefits_to_use, item.getStoreName());


            case 3: //Used all benefits.
                return context.getString(R.string.benefits_lobby_experiences_description_used_all_benefits_used, item.getStoreName());
            default:
                return "";
        }
    }

    /**
     * Returns a mipmap resource ID; 0 for an unknown module.
     */
    public final int getLinkCardIcon(int moduleID) {
        switch (moduleID){
            case 1:
                return R.mipmap.benefits_lobby_cash_back_icon;
            case 3:
                return R.mipmap.benefits_lobby_diners_extra_icon;
            case 2:
                return R.mipmap.benefits_lobby_digital_vouchers_icon;
            default:
                return 0;
        }
    }

    /**
     * Returns a color resource ID, not a color value; unknown modules return -1.
     */
    public final int getLinkCardColor(int moduleID) {
        switch (moduleID){
            case 1:
                return R.color.yellow;
            case 3:
                return R.color.light_teal;
            case 2:
                return R.color.medium_aquamarine;
            default:
                return -1;
        }
    }

    public final String getLinkCardDescription(int moduleID) {
        switch (moduleID){
            case 1:
                return context.getString(R.string.benefits_lobby_cash_back_description);
            case 3:
                return context.getString(R.string.benefits_lobby_diners_extra_card_description);
            case 2:
                return context.getString(R.string.benefits_lobby_digital_vouchers_card_description);
            default:
                return "";
        }
    }

    public final String getCardTitle(int moduleID){
        switch (moduleID){
            case 1:
                return context.getString(R.string.benefits_lobby_cash_back_card_title);
            case 3:
                return context.getString(R.string.benefits_lobby_diners_extra_card_title);
            case 2:
                return context.getString(R.string.benefits_lobby_digital_vouchers_card_title);
            default:
                return "";
        }
    }

    public final String getCardLink(int moduleID){
        switch (moduleID){
            case 1:
                return context.getString(R.string.benefits_lobby_cash_back_link);
            case 3:
                return context.getString(R.string.benefits_lobby_diners_extra_card_link);
            case 2:
                return context.getString(R.string.benefits_lobby_digital_vouchers_card_link);
            default:
                return "";
        }
    }

    /**
     * Only modules 1 and 3 have a web view type; module 2 and unknown IDs return null.
     */
    public final CALWebViewManager.CALWebViewType getWebViewType(int moduleID){
        switch (moduleID){
            case 1:
                return CALWebViewManager.CALWebViewType.CASH_BACK;
            case 3:
                return CALWebViewManager.CALWebViewType.DINERS_EXTRA;
            default:
                return null;
        }
    }

    /**
     * Returns the title from the LiveData data, or "" when the LiveData, its value, the data or
     * the title is null; it does not depend on login.
     */
    public final String getPinCodeRetrievalTitle() {
        LiveData<CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>> resultLiveData = viewModel.getCustomerBenefitsBalanceDataResult(false);
        CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> result = resultLiveData != null ? resultLiveData.getValue() : null;
        if(result != null && result.getData() != null && result.getData().getPinCodeRetrivalTitle() != null) {
            return result.getData().getPinCodeRetrivalTitle();
        } else {
            return "";
        }
    }

    /**
     * Unlike the title, the URL is returned only while viewModel.isLoggedIn() is true; otherwise,
     * or when any step of the chain is null, the result is "".
     */
    public final String getPinCodeRetrievalUrl() {
        if(viewModel.isLoggedIn()) {
            LiveData<CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult>> resultLiveData = viewModel.getCustomerBenefitsBalanceDataResult(false);
            CALDataWrapper<CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult> result = resultLiveData != null ? resultLiveData.getValue() : null;
            if (result != null && result.getData() != null && result.getData().getPinCodeRetrivalURL() != null) {
                return result.getData().getPinCodeRetrivalURL();
            }
        }
        return "";
    }

    /**
     * Compares the reason codes of entries 0 and 1 of the shared field, so the field must be set
     * and hold at least two entries.
     */
    public final boolean hasSameBenefitReason(){
        return benefitsBalanceResult.getBenefitsBalanceArray().get(0).getBenefitsBalanceReason() == benefitsBalanceResult.getBenefitsBalanceArray().get(1).getBenefitsBalanceReason();
    }

    /**
     * Registers an observer on the vouchers LiveData with the context as lifecycle owner rather
     * than issuing a request here. Both onSuccess and onFail end in onCALGetAllVouchersRequestEnd,
     * and each call adds another observer, so after two calls one update fires the callback twice.
     */
    public void sendGetAllVouchersRequest() {

        LiveData<CALDataWrapper<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult>> resultLiveData = viewModel.getAllVouchersDataResult();

        resultLiveData.observe((LifecycleOwner) context, new CALObserver<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult>(new CALObserver.ChangeListener<CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult>() {
            @Override
            public void onSuccess(CALGetAllDigitalVouchersData.CALGetAllDigitalVouchersDataResult result) {
                if(callback != null) {
                    callback.onCALGetAllVouchersRequestEnd();
                }
            }

            @Override
            public void onFail(CALErrorData errorData) {
                if(callback != null) {
                    callback.onCALGetAllVouchersRequestEnd();
                }
            }
        }));
    }

    /**
     * Sends a details request for one serial number asynchronously. Both outcomes stop the waiting
     * animation first, then either show the error popup or start the voucher screen with the
     * passed model and the response's result.
     */
    public void getDigitalVoucherDetails(String serialNumber, CALDigitalVoucherModel calDigitalVoucherModel) {
        CALGetVoucherDetailsRequest request = new CALGetVoucherDetailsRequest(serialNumber);
        request.setListener(new CALGetVoucherDetailsRequest.GetVoucherDetailsListener() {
            @Override
            public void onCALGetVoucherDetailsRequestFailure(CALErrorData errorData) {
                callback.stopWaitingAnimation();
                callback.displayPopupError(errorData);
            }

            @Override
            public void onCALGetVoucherDetailsRequestSuccess(CALGetVoucherDetailsData voucherDetailsData) {
                callback.stopWaitingAnimation();
                callback.startDigitalVoucherActivity(calDigitalVoucherModel, voucherDetailsData.getResult());
            }
        });

        CALApplication.networkManager.sendAsync(request);
    }

    /**
     * stopWaitingAnimation and displayPopupError, which getDigitalVoucherDetails calls, are not
     * declared here, so they are inherited from CallbackBase.
     */
    public interface BenefitsLobbyCallback extends CallbackBase {
        void startDigitalVoucherActivity(CALDigitalVoucherModel calDigitalVoucherModel, CALGetVoucherDetailsData.CALGetVoucherDetailsDataResult voucherDetailsDataResult);
        /**
         * Fired on both success and failure of the vouchers update, so it receives no result or
         * error.
         */
        void onCALGetAllVouchersRequestEnd();
    }
}
