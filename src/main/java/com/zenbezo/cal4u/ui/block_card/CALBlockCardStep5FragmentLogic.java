/*
 * Holds the block type chosen in the fifth block-card step and turns it into display text. The
 * constructor clears any type already stored in the shared view model, and setChosenBlockType
 * writes each new pick there as well as keeping it locally. The description getters read localized
 * strings for the current type and fall back to empty results when nothing is chosen or the lookup
 * fails.
 */
package com.zenbezo.cal4u.ui.block_card;

import android.content.Context;

import com.zenbezo.cal4u.R;
import com.zenbezo.cal4u.data.view_models.block_card.CALBlockCardViewModel;

import java.util.ArrayList;
import java.util.Arrays;

public class CALBlockCardStep5FragmentLogic {
    /**
     * Static but overwritten by each constructor, so it holds the context of the latest instance.
     */
    public static Context appContext = null;
    public BlockTypeEnum chosenBlockType = null;
    public CALBlockCardViewModel viewModel = null;
    public int chosenPosition = -1;
    public ArrayList blockTypes;

    public CALBlockCardStep5FragmentLogic(CALBlockCardViewModel viewModel, Context context) {
        this.viewModel = viewModel;
        this.appContext = context;
        resetChosenBlockType();
        createChosenSelectionsList();
    }

    public int getCurrentPosition() {
        return chosenPosition;
    }


    public final void resetChosenBlockType() {
        chosenBlockType = null;
        viewModel.setChosenBlockType(null);
        chosenPosition = -1;
    }

    public BlockTypeEnum getChosenBlockType() {
        return chosenBlockType;
    }

    /**
     * Updates only the type and leaves chosenPosition untouched.
     */
    public void setChosenBlockType(BlockTypeEnum chosenBlockType) {
        this.viewModel.setChosenBlockType(chosenBlockType);
        this.chosenBlockType = chosenBlockType;
    }

    public void createChosenSelectionsList() {
        blockTypes = new ArrayList<BlockTypeEnum>();
        blockTypes.add(BlockTypeEnum.TEMP);
        blockTypes.add(BlockTypeEnum.CONSTANT);
    }

    public ArrayList<String> getBlockTypeDescription() {
        ArrayList<String> description = new ArrayList<String>();

        try {
            if (chosenBlockType != null) {
                // Copied into a new ArrayList because Arrays.asList returns a fixed-size list. Any
                // exception leaves the empty list in place.
                description =  new ArrayList<String>(Arrays.asList(this.appContext.getResources().getStringArray(chosenBlockType.getDescList())));
            }
        } catch (Exception ex) {

        }

        return description;
    }

    public String getBlockTypeDescriptionTitle(){
        String title = "";

        try {
            if (chosenBlockType != null) {
                // Stays an empty string when no type is chosen or the lookup throws.
                title = appContext.getString(chosenBlockType.getDescTitle());
            }
        } catch (Exception ex) {

        }

        return title;
    }

    public enum BlockTypeEnum {
        TEMP(1, R.string.block_card_step5_block_type_temp_desc_title, R.array.block_card_step5_block_type_temp_desc_list),
        CONSTANT(2, R.string.block_card_step5_block_type_constant_desc_title, R.array.block_card_step5_block_type_constant_desc_list);

        int blockType;
        int descList;
        int descTitle;

        /**
         * Parameters come in the order code, title, array, matching the constants above: TEMP has
         * code 1 and CONSTANT code 2.
         */
        BlockTypeEnum(int blockType, int descTitle, int descList) {
            this.blockType = blockType;
            this.descTitle = descTitle;
            this.descList = descList;
        }

        public int getDescTitle() {
            return descTitle;
        }

        public int getBlockType() {
            return blockType;
        }

        public int getDescList() {
            return descList;
        }

    }
}
