/*
 * Shows a bottom-sheet menu of actions for one kid's card and passes the user's choice to the host
 * activity through KidMenuBottomSheetListener. The card arrives in the fragment arguments through
 * newInstance and is read back in onCreateView before the list and header are built. Menu entries
 * come from the session's general metadata and are filtered by the card's status. The link string
 * of a tapped entry decides which listener callback runs. The sheet then dismisses itself. The
 * shouldSendDismissAnalytics flag, shared between the click handlers and onDismiss, keeps dismiss
 * analytics from being sent after an explicit close or a selection.
 */
package com.zenbezo.cal4u.ui.kids.bottom_sheet_menu;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData.CALGetKidsCardsDetailsRequestResult;
import com.zenbezo.cal4u.data.kids.CALGetKidsCardsDetailsRequestData.KidsCardStatus;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData.KidsMenu;
import com.zenbezo.cal4u.databinding.FragmentKidsMenuBottomSheetLayoutBinding;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.ui.kids.CALKidsViewModel;
import com.zenbezo.cal4u.utils.CALLog;
import com.zenbezo.cal4u.utils.CALUtils;

import java.util.ArrayList;
import java.util.List;

import test.hcesdk.mpay.wizard.WizardCallback;

public class KidMenuBottomSheetFragment extends BottomSheetDialogFragment implements KidsMenuAdapter.OnMenuItemClickListener {

    /**
     * Callbacks the host activity must implement, since onAttach casts the attaching context to
     * this type.
     */
    public interface  KidMenuBottomSheetListener extends WizardCallback {
        void onMenuItemClicked(KidsMenuItem menuitem);

        void onMenuCloseBtnClicked();

        void onLockCardClicked(CALGetKidsCardsDetailsRequestResult.Card card);

        void onActivateBlockedCardClicked(CALGetKidsCardsDetailsRequestResult.Card card);

        void onOpenCardDetailsClicked(CALGetKidsCardsDetailsRequestResult.Card card);

        void onTransactionsDetailsClicked(CALGetKidsCardsDetailsRequestResult.Card card);

        void setAnalyticsCurrentScreenName(String currentScreenName);

        void onSendDismissAnalytics();

    }

    public CALKidsViewModel viewModel;//ViewModel

    public FragmentKidsMenuBottomSheetLayoutBinding binding;
    public KidsMenuAdapter adapter;

    public KidMenuBottomSheetListener listener; //KidMenuBottomSheetFragmentListener
    /**
     * Null when the fragment has no arguments or no card was stored under the key.
     */
    public CALGetKidsCardsDetailsRequestResult.Card card; //Card for this bottom sheet

    /**
     * Cleared just before dismiss() by the close button and by item clicks, so onDismiss reports a
     * dismissal only when the sheet closes some other way.
     */
    public boolean shouldSendDismissAnalytics = true;

    /**
     * readCardArgument must run first because initListView and updateHeaderTexts both read card.
     */
    private void init(){
        readCardArgument();
        initListeners();
        initListView();

        updateHeaderTexts();
    }

    /**
     * With no card or no metadata list, the adapter still receives a list, just an empty one, so
     * the recycler shows nothing.
     */
    private void initListView(){
        this.binding.menuRecyclerView.setVisibility(View.VISIBLE);
        adapter = new KidsMenuAdapter(requireContext(), this);
        List<KidsMenuItem> items = new ArrayList<>();

        List<KidsMenu> metaDataMenuList = CALApplication.sessionManager.getGeneralMetaData().getKidsMenu();

        if (card != null) {
            Integer cartStatus = card.kidsCardStatus();
            if (metaDataMenuList != null) {
                for (KidsMenu menuMetaData : metaDataMenuList) {
                    // Statuses other than LOCKED and OPEN keep every metadata entry.
                    if ((cartStatus.intValue() == KidsCardStatus.LOCKED.getValue() && menuMetaData.getLink().equals("4002")) || (cartStatus.intValue() == KidsCardStatus.OPEN.getValue() && menuMetaData.getLink().equals("4003"))) {//a locked card gets no lock option and an open card gets no activate option
                        continue;
                    }
                    else {
                        items.add(new KidsMenuItem(menuMetaData));
                    }
                }
            }
        }

        this.adapter.setMenuItems(items);
        LinearLayoutManager verticalLayoutManager = new LinearLayoutManager(requireContext());
        verticalLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        this.binding.menuRecyclerView.setLayoutManager(verticalLayoutManager);
        this.binding.menuRecyclerView.setAdapter(adapter);
    }

    private void initListeners(){
        binding.closeButton.setOnClickListener(this::onCloseButtonClicked);
    }

  /**
   * The key used here must match the one readCardArgument reads, or card stays null.
   */
  public static KidMenuBottomSheetFragment newInstance(CALGetKidsCardsDetailsRequestResult.Card card) {
     Bundle args = new Bundle();
     args.putParcelable("menu_bottom_sheet_card_key", card);
     KidMenuBottomSheetFragment fragment = new KidMenuBottomSheetFragment();
     fragment.setArguments(args);
     return fragment;
  }

  @Override
  public int getTheme() {
     return R.style.AppBottomSheetDialogThemeBeige;
  }

  private void readCardArgument(){
        Bundle args = getArguments();
        if (args != null) {
            card = args.getParcelable("menu_bottom_sheet_card_key");
        }
  }

  /**
   * The listener is told first, then dismiss runs; onDismiss still resets the screen name but
   * skips the dismiss analytics.
   */
  private void onCloseButtonClicked(View view) {
        if (listener != null) {
            listener.onMenuCloseBtnClicked();
        }
        this.shouldSendDismissAnalytics = false;
        this.dismiss();
  }

  /**
   * If the host doesn't implement the listener interface, the cast fails and the error is logged;
   * listener stays null and the null-checked callbacks are skipped.
   */
  @Override
  public void onAttach(@NonNull Context context) {
      super.onAttach(context);
      try{
          this.listener = (KidMenuBottomSheetListener) context;
      } catch (Exception e){
          e.printStackTrace();
          CALLog.d(context.toString(), " must implement KidMenuBottomSheetFragmentListener");
      }
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Scoped to the activity, so this fragment gets the same CALKidsViewModel instance as other
      // fragments of that activity.
      this.viewModel = new ViewModelProvider(requireActivity()).get(CALKidsViewModel.class);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
      // Each link in the chain is checked before the animation style is written into the window
      // attributes.
      if(getDialog() != null && getDialog().getWindow() != null && getDialog().getWindow().getAttributes() != null)
          getDialog().getWindow().getAttributes().windowAnimations = R.style.BottomSheetDialogAnimation;// sets a specific animation for this dialog

      // Binding must exist before init, which fills its views.
      this.binding = FragmentKidsMenuBottomSheetLayoutBinding.inflate(inflater);
      init();
      return binding.getRoot();
  }

  @Override
  public void onDetach() {
      super.onDetach();
      // After detach, onDismiss and onResume find no listener and send nothing.
      this.listener = null;
  }

  /**
   * The lobby screen name is restored on every dismissal while a listener is attached.
   */
  @Override
  public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        if(this.listener != null){
            if(this.shouldSendDismissAnalytics){
                this.listener.onSendDismissAnalytics();
            }
            this.listener.setAnalyticsCurrentScreenName(getString(R.string.cal_kids_lobby_screen_name));
        }
  }

    /**
     * Links "2031", "4002", "4003" and "4001" go to the card-specific callbacks with this
     * fragment's card. Any other link forwards the item itself. The sheet dismisses in every case,
     * even when the fragment isn't added or the item lacks a link.
     */
    @Override
    public void onMenuItemClicked(KidsMenuItem menuitem) {
        if(isAdded()){
            if(menuitem != null && menuitem.getMenuObject() != null && menuitem.getMenuObject() != null && menuitem.getMenuObject().getLink() != null){

                switch (menuitem.getMenuObject().getLink()){
                    case "2031":
                        listener.onOpenCardDetailsClicked(card);
                        break;

                    case "4002":
                        listener.onLockCardClicked(card);
                        break;

                    case "4003":
                        listener.onActivateBlockedCardClicked(card);
                        break;

                    case "4001":
                        listener.onTransactionsDetailsClicked(card);
                        break;

                    default:
                        this.listener.onMenuItemClicked(menuitem);
                }
            }
        }

        this.shouldSendDismissAnalytics = false;
        this.dismiss();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onDismiss, which switches the screen name back to the lobby.
        if(this.listener != null)
            this.listener.setAnalyticsCurrentScreenName(getString(R.string.kids_more_actions_screen_name));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
    }

    /**
     * For a zero balance the int cast yields plain "0" text. Any other amount goes through the
     * thousand formatter from its String.valueOf text. card and its cashback balance must be
     * non-null. updateHeaderTexts checks both before calling.
     */
    public final String getCashbackAmountText() {
        String cashbackAmountText = "";

        if(card.getCashbackBalance().getAmount() == 0)
            cashbackAmountText = String.valueOf((int)(card.getCashbackBalance().getAmount()));
        else
            cashbackAmountText = CALUtils.getThousandFormatForNumberWithDecimal(String.valueOf(card.getCashbackBalance().getAmount()));

        return cashbackAmountText;
    }

    public final void updateHeaderTexts(){
        this.binding.titleTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardLobbyMenuPopupTitle"));

        if(card != null){
            // The beneficiary's first name is appended directly to the remote-config prefix, with
            // no separator added here.
            this.binding.subtitleTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardLobbyMenuPopupSubTitle") + card.getBeneficiary().getFirstName());
        }

        // The cashback line shows only when the remote flag is on and the card, its balance and
        // the currency are all present. Otherwise the view is GONE.
        if(RemoteConfigManager.getInstance().getBooleanParameter("shouldDisplayCashbackAmount") && card != null &&  card.getCashbackBalance() != null && card.getCashbackBalance().getCurrency() != null){
            this.binding.cashbackTextView.setVisibility(View.VISIBLE);
            // The text reads label, space, rtl_symbol, amount, rtl_symbol, currency.
            this.binding.cashbackTextView.setText(RemoteConfigManager.getInstance().getParameter("KidsCardTransactionsCashbackBalanceLbl") + " " + requireContext().getString(R.string.rtl_symbol)  + getCashbackAmountText() + requireContext().getString(R.string.rtl_symbol) + card.getCashbackBalance().getCurrency());
        }
        else{
            this.binding.cashbackTextView.setVisibility(View.GONE);
        }
    }
}
