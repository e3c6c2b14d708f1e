package com.zenbezo.cal4u.ui.search

import android.content.Context

import com.zenbezo.cal4u.CALApplication
import com.zenbezo.cal4u.data.CALLinkTypes
import com.zenbezo.cal4u.data.CALSharedPreferences
import com.zenbezo.cal4u.data.meta_data.CALMetaDataGeneralData
import com.zenbezo.cal4u.ui.custom_views.menus.main.CALMenusLogic
import com.zenbezo.cal4u.ui.custom_views.menus.main.logic.CALMainMenuActivityLogic
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuActionItemViewModel
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuCommonActionsSectionItemViewModel
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuItemViewModel
import com.zenbezo.cal4u.ui.custom_views.menus.main.models.CALMainMenuSearchActionItemViewModel
import com.zenbezo.cal4u.utils.CALMenusUtils
import com.zenbezo.cal4u.utils.CALUtils

import java.util.Locale

/**
 * Logic class responsible for handling search operations on the main screen.
 * This class manages the search functionality including:
 * - Building and maintaining a search index from the search objects and their keywords
 * - Searching through menu items and operations
 * - Applying access control based on user login status and permissions
 */
class CALSearchMainLogic(private val context: Context, private val itemClickListener: ItemClickListener?) {
    interface ItemClickListener {
        fun onItemClicked(menuObject: CALMetaDataGeneralData.MenuObject)
    }
    // Main menu items to search through
    private val menuItems = arrayListOf<CALMainMenuItemViewModel>()

    // Reference to CALMenusLogic instance
    private val menusLogic: CALMenusLogic

    // Metadata containing menu structure and items
    private var metaData: CALMetaDataGeneralData? =
        CALApplication.sessionManager.generalMetaData

    private var searchObjects: ArrayList<CALMetaDataGeneralData.MenuObject>? = null // Searchable menu items

    // Keyword to search object indexes
    private var keywordIndex: HashMap<String, ArrayList<Int>>? = null

    // Operations menu items filtered based on user permissions
    private var operationsMenuItems: ArrayList<CALMetaDataGeneralData.MenuObject>? = null
    private var operationsMenu: CALMetaDataGeneralData.OperationsMenu? = null

    /**
     * With no general metadata, operationsMenuItems, searchObjects and keywordIndex stay null, and
     * search falls back to menuItems alone.
     */
    init {
        metaData?.let {
            operationsMenu = it.operationsMenu

            loadOperationsMenu()
            buildSearchIndex()
        }

        // menusLogic is assigned only after the index is built, so loadOperationsMenu and
        // buildSearchIndex must not use it.
        menusLogic = CALMenusLogic(context)
        // The main menu's rows, built as the main menu builds them (none without general metadata)
        CALMainMenuActivityLogic(context, null).menuItems?.let { menuItems.addAll(it) }
    }

    /**
     * Returns all search items from the metadata
     */
    fun getMainSearchItemList(): ArrayList<CALMainMenuSearchActionItemViewModel> {
        val result = ArrayList<CALMainMenuSearchActionItemViewModel>()

        metaData?.search?.forEach { searchItem ->
            val menuObject = CALMetaDataGeneralData.MenuObject().apply {
                text = searchItem.resultName
                link = searchItem.link
                linkType = searchItem.linkType
                setSearchSuggestion(searchItem.isSearchSuggestion)
                sso = searchItem.isSso
                setIs2Fa(searchItem.is2FA)
            }

            val model = CALMainMenuSearchActionItemViewModel(menuObject)

            result.add(model)
        }

        return result
    }

    /**
     * Returns search suggestions for when no results are found
     */
    fun getSearchNoResultsLinks(): ArrayList<CALMainMenuSearchActionItemViewModel> {
        val result = ArrayList<CALMainMenuSearchActionItemViewModel>()

        metaData?.searchNoResultsLinks?.forEach { searchItem ->
            val menuObject = CALMetaDataGeneralData.MenuObject().apply {
                text = searchItem.linkTitle
                linkType = searchItem.linkType
                link = searchItem.link
                sso = searchItem.sso
                // The server icon id is mapped to a local resource here. Suggestion items are the
                // only results built with an icon.
                iconID = CALMenusUtils.getResourceByServerIconId(searchItem.iconId)
            }

            val model =  CALMainMenuSearchActionItemViewModel(menuObject)


            result.add(model)
        }

        return result
    }

    /**
     * Searches all available items for the given keyword
     * @param keyWord The search term; one character or less gives no results
     * @return List of filtered search results
     */
    fun searchItem(keyWord: String): ArrayList<CALMainMenuSearchActionItemViewModel> {
        val result = arrayListOf<CALMainMenuSearchActionItemViewModel>()
        // An empty or one-character term returns an empty list without touching any source.
        if (keyWord.length <= 1) return result
        return collectSearchResults(result, keyWord)
    }

    /**
     * The order of sources sets precedence. Menu items come first, then operations, then keyword
     * hits, then name hits. The first item seen for a link wins, including whether it is marked as
     * an exact match.
     */
    private fun collectSearchResults(result: ArrayList<CALMainMenuSearchActionItemViewModel>, keyWord: String): ArrayList<CALMainMenuSearchActionItemViewModel> {
        // The term is lowercased here with Locale.ROOT, so the helper functions can lowercase only
        // their first argument.
        val key = keyWord.lowercase(Locale.ROOT)

        // From menu items
        for (item in menuItems) {
            when (item) {
                is CALMainMenuActionItemViewModel -> {
                    val model = matchActionItem(item, key) ?: continue
                    // Results are deduplicated by link, not by text. Each check scans the whole
                    // result list.
                    if (!containsLink(result, model)) result.add(model)
                }
                is CALMainMenuCommonActionsSectionItemViewModel -> {
                    addMatchingCommonActions(item, key, result)
                }
                // Other item types are ignored
            }
        }

        addOperationsMatches(key, result)
        // From keyword index and search objects
        addKeywordMatches(key, result)

        return result
    }

    /**
     * Builds a searchable index of search objects and their keywords
     * Used for efficient search operations
     */
    private fun buildSearchIndex() {
        searchObjects = ArrayList()
        keywordIndex = HashMap()
        // Empty collections are created before this return, so the index is never null once this
        // method has run.
        if (metaData == null) return
        // Only non-null entries get an index, so indexes match positions in searchObjects
        var searchIndex = 0
        metaData?.search?.forEach { search ->
            if (search != null) {
                addSearchObject(search, searchIndex)
                searchIndex++
            }
        }
    }

    /**
     * Adds a search result to the search index
     * @param search The search result object
     * @param searchIndex The index of the search result
     */
    private fun addSearchObject(search: CALMetaDataGeneralData.Search, searchIndex: Int) {
        val menuObject = CALMetaDataGeneralData.MenuObject()

        menuObject.link = search.link
        menuObject.linkType = search.linkType
        menuObject.sso = search.isSso
        menuObject.text = search.resultName
        menuObject.setSearchSuggestion(search.isSearchSuggestion)
        menuObject.setIs2Fa(search.is2FA)

        searchObjects?.add(menuObject)
        indexKeywords(search, searchIndex)
    }

    /**
     * Indexes keywords from a search result for quick lookup
     * @param search The search result object
     * @param searchIndex The index of the search result
     */
    private fun indexKeywords(search: CALMetaDataGeneralData.Search, searchIndex: Int) {
        search.keyWords?.forEach { keyWord ->
            if (keyWord == null) return@forEach

            // When a keyword repeats, another index is appended to its list. A keyword repeated
            // within one entry adds the same index twice, and those duplicate hits are dropped
            // later by the link check.
            if (keywordIndex?.containsKey(keyWord) == true) {
                keywordIndex?.get(keyWord)?.add(searchIndex)
                return@forEach
            }

            keywordIndex?.put(
                keyWord,
                ArrayList<Int>().apply {
                    add(searchIndex)
                })
        }
    }

    /**
     * Handles item click events and saves the search result
     * @param menuObject The clicked menu object
     */
    fun handleItemClicked(menuObject: CALMetaDataGeneralData.MenuObject) {
        // The click is recorded in recent searches before the listener runs, so it is saved even
        // if the listener leaves the screen.
        saveSearchObject(menuObject)
        itemClickListener?.onItemClicked(menuObject)
    }


    /**
     * Saves a menu object to the recent searches if not already present
     * @param menuObject The menu object to save
     */
    private fun saveSearchObject(menuObject: CALMetaDataGeneralData.MenuObject) {
        val searchObjects = CALSharedPreferences.getInstance(context).lastSearchObjectList
        for (menuObjectTemp in searchObjects) {
            // The comparison uses ==, so whether an entry counts as already saved depends on
            // MenuObject's equals.
            if (menuObject == menuObjectTemp) return
        }

        CALSharedPreferences.getInstance(context).addNewSearchObject(menuObject)
    }

    /**
     * Loads and filters operations menu items based on user permissions
     */
    private fun loadOperationsMenu() {
        operationsMenuItems = ArrayList()

        // Full-menu operations are added before shortcuts. An operation that appears in both lists
        // is added twice, and the duplicates collapse by link when results are collected.
        operationsMenu?.fullMenu?.forEach { menu ->
            menu.operations.forEach { operation ->
                if (isMenuObjectAvailable(operation))
                    operationsMenuItems?.add(operation)
            }
        }

        operationsMenu?.shortcuts?.forEach { shortcut ->
            if (isMenuObjectAvailable(shortcut))
                operationsMenuItems?.add(shortcut)
        }
    }

    /**
     * Checks if a menu object is available for the current user based on login status and permissions
     * @param menuObject The menu object to check
     * @return Boolean indicating if the menu object is available
     */
    private fun isMenuObjectAvailable(menuObject: CALMetaDataGeneralData.MenuObject): Boolean {
        // Only logged-in users are filtered. When logged out, every branch below returns true.
        if (CALApplication.sessionManager.isLogin) {
            val allCards = CALUtils.getAllUserCardsForAllAccounts()
            CALUtils.getLinkTypeForId(menuObject.linkType)?.let { linkType ->
                when(linkType) {
                    CALLinkTypes.Activity -> {
                        try {
                            // A link that is not numeric makes toInt throw, which marks the item
                            // as unavailable for a logged-in user.
                            return when (menuObject.link.toInt()) {
                                // This link requires at least one card with isFixedDebitCard. If
                                // the card list is null, `any` yields null, which is not true, so
                                // the item is hidden.
                                2014 ->
                                    allCards?.any { card -> card.isFixedDebitCard } == true

                                // These links require at least one card with isCalChoice.
                                2020,
                                2021 ->
                                    allCards?.any { card -> card.isCalChoice } == true
                                else -> true
                            }
                        } catch (_: Throwable) {
                            return false
                        }
                    }
                    else -> return true
                }
            } ?: kotlin.run {
                return true
            }
        } else {
            CALUtils.getLinkTypeForId(menuObject.linkType)?.let { linkType ->
                when(linkType) {
                    CALLinkTypes.Activity -> {
                        try {
                            return when (menuObject.link.toInt()) {
                                else -> true
                            }
                        } catch (_: Throwable) {
                            return true
                        }
                    }
                    else -> return true
                }
            } ?: kotlin.run {
                return true
            }
        }
    }

    /**
     * Searches the keyword index and the search objects for matches
     * @param keyWord The search term
     * @param result List to store matching results
     */
    private fun addKeywordMatches(
        keyWord: String,
        result: ArrayList<CALMainMenuSearchActionItemViewModel>
    ) {
        keywordIndex?.let {
            for (key in it.keys) {
                // Keyword keys are compared exactly as stored, while the term has already been
                // lowercased, and the term only has to appear somewhere inside a key. For example,
                // the term "card" hits the keys "card" and "credit card".
                if (!key.contains(keyWord)) continue
                it[key]?.let { indexes ->
                    indexes.forEach { index ->
                        val searchObject = searchObjects?.get(index) ?: return@forEach
                        val model = CALMainMenuSearchActionItemViewModel(searchObject)
                        if (!containsLink(result, model))
                            result.add(model)
                    }
                }
            }
        }

        // This pass matches on the result name rather than on keywords. A link that was already
        // added through a keyword stays in its earlier, unmarked form, because only the first item
        // per link is kept.
        searchObjects?.forEach { searchObject ->
            val model = CALMainMenuActionItemViewModel(searchObject)

            if (!containsIgnoreCase(model.menuObject.text, keyWord)) {
                return@forEach
            }

            val searchItem = CALMainMenuSearchActionItemViewModel(searchObject)

            if (equalsIgnoreCase(model.menuObject.text, keyWord)) {
                searchItem.setMatching()
            }

            if (!containsLink(result, searchItem)) {
                result.add(searchItem)
            }
        }
    }

    /**
     * Searches through the available operations menu items for matches
     * @param keyWord The search term
     * @param result List to store matching results
     */
    private fun addOperationsMatches(
        keyWord: String,
        result: ArrayList<CALMainMenuSearchActionItemViewModel>
    ) {
        operationsMenuItems?.forEach { operationMenuItem ->
            val model = CALMainMenuActionItemViewModel(operationMenuItem)

            if (!containsIgnoreCase(model.menuObject.text, keyWord)) {
                return@forEach
            }

            val searchItem = CALMainMenuSearchActionItemViewModel(operationMenuItem)

            if (equalsIgnoreCase(model.menuObject.text, keyWord)) {
                searchItem.setMatching()
            }

            if (!containsLink(result, searchItem)) {
                result.add(searchItem)
            }
        }
    }

    /**
     * Checks if two strings are equal, ignoring case
     * @param value1 First string to compare
     * @param value2 Second string to compare (expected in lowercase)
     * @return Boolean indicating if the strings are equal ignoring case
     */
    private fun equalsIgnoreCase(value1: String, value2: String): Boolean {
        // Only value1 is lowercased, so value2 must already be lowercase or an exact match is
        // missed.
        return value1.lowercase(Locale.ROOT) == value2
    }

    /**
     * Checks if a list contains a link
     * @param list List to check
     * @param searchItem Link object to check
     * @return Boolean indicating if the list contains the link
     */
    private fun containsLink(list: ArrayList<CALMainMenuSearchActionItemViewModel>, searchItem: CALMainMenuSearchActionItemViewModel): Boolean {
        // Items compare equal by link alone, even when their texts differ.
        list.forEach { listItem ->
            if (listItem.menuObject.link == searchItem.menuObject.link) {
                return true
            }
        }

        return false
    }

    /**
     * Checks if a string contains another string, ignoring case
     * @param value1 String to check
     * @param value2 String to compare with (expected in lowercase)
     * @return Boolean indicating if value1 contains value2, ignoring case
     */
    private fun containsIgnoreCase(value1: String, value2: String): Boolean {
        // As with equalsIgnoreCase, only value1 is lowercased. For example, "Card Details"
        // contains "card".
        return value1.lowercase(Locale.ROOT).contains(value2)
    }

    private fun matchActionItem(item: CALMainMenuActionItemViewModel, key: String): CALMainMenuSearchActionItemViewModel? {
        if (!containsIgnoreCase(item.menuObject.text, key)) return null
        // The returned item is marked as matching only when the whole text equals the term, not
        // when it just contains it.
        return CALMainMenuSearchActionItemViewModel(item.menuObject).apply {
            if (equalsIgnoreCase(item.menuObject.text, key)) {
                setMatching()
            }
        }
    }

    private fun addMatchingCommonActions(
        section: CALMainMenuCommonActionsSectionItemViewModel,
        key: String,
        result: ArrayList<CALMainMenuSearchActionItemViewModel>
    ) {
        // Common-action sections are searched item by item, and the section itself never appears
        // in the results.
        section.items.forEach { commonAction ->
            if (!containsIgnoreCase(commonAction.menuObject.text, key)) return@forEach
            val searchItem = CALMainMenuSearchActionItemViewModel(commonAction.menuObject).apply {
                if (equalsIgnoreCase(commonAction.menuObject.text, key)) {
                    setMatching()
                }
            }
            if (!containsLink(result, searchItem)) {
                result.add(searchItem)
            }
        }
    }
}
