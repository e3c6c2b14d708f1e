/*
 * Shows one link row for the cards lobby and turns a tap on it into a main-link selection.
 * setCardsLobbyLink sets the row's text and wires the click. On a tap, the link name is looked up
 * in the session's main links. When a match exists, an analytics action is sent and the listener
 * receives the resolved link model.
 */
package com.zenbezo.cal4u.ui.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData;
import com.zenbezo.cal4u.databinding.ItemCardsLobbyLinkBinding;
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic;
import com.zenbezo.cal4u.ui.main_link.DeepLinkManager;
import com.zenbezo.cal4u.utils.AnalyticsUtil;

public class CALCardsLobbyLinkView extends FrameLayout {

    public Context context;
    public CALMenusLogic menusLogic;
    public ItemCardsLobbyLinkBinding binding;

    public CALCardsLobbyLinkView(Context context) {
        super(context);
        // Stored before initView so the click handler can later read strings through it.
        this.context = context;
        initView(context, null);
    }

    public final void initView(final Context context, final AttributeSet attrs) {

        // In the layout editor the view returns before inflating, so binding stays null there.
        if (isInEditMode()) {
            return;
        }

        menusLogic = new CALMenusLogic(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DataBindingUtil.inflate(inflater, R.layout.item_cards_lobby_link, this, true);

    }

    public void setCardsLobbyLink(CALMetaDataGeneralData.CardLobbyLink cardLobbyLinkData, CardLobbyLinkListener listener){
        binding.linkText.setText(cardLobbyLinkData.getLinkText());

        binding.linkLayout.setOnClickListener(v -> onLinkClicked(cardLobbyLinkData, listener, v));
    }

    public final void onLinkClicked(CALMetaDataGeneralData.CardLobbyLink cardLobbyLinkData, CardLobbyLinkListener listener, View v){
        // A null link name, or a name with no main link, does nothing: no analytics and no
        // listener call.
        if (cardLobbyLinkData.getLinkName() != null){
            // The map entry is cast to MainLink, so a value of another type would throw
            // ClassCastException.
            CALMetaDataGeneralData.MainLink mainLink = (CALMetaDataGeneralData.MainLink) CALApplication.sessionManager.getGeneralMetaData().getMainLinks().get(cardLobbyLinkData.getLinkName());
            if (mainLink != null){
                    DeepLinkManager.CALMainLinkModel mainLinkModel = DeepLinkManager.getMainLinkModel(mainLink);
                    AnalyticsUtil
                            .sendActionTaken(context.getString(R.string.card_info_screen_name_my_cards),
                                    context.getString(R.string.service_value),
                                    context.getString(R.string.card_info_process),
                                    cardLobbyLinkData.getLinkText(),
                                    false);
                    // The listener is called only after the analytics event and must not be null
                    // when a link matches.
                    listener.onMainLinkSelected(mainLinkModel);
                }
            }
        }


    public interface CardLobbyLinkListener {
        void onMainLinkSelected(DeepLinkManager.CALMainLinkModel mainLinkModel);
    }
}
