/*
 * Backs the dashboard screen by sending asynchronous requests through
 * CALApplication.networkManager and publishing each outcome to observers as a CALDataWrapper
 * inside a MutableLiveData, with either data or an error set. Most requests are keyed by the
 * current bank account's unique id, read from CALApplication.sessionManager at send time. Some
 * getters create their LiveData once and reuse it until a reset method nulls the field, while
 * others build a new LiveData and send a new request on every call. The monthly debits summary is
 * kept in a field so that setChosenMonth can later derive the chosen month's sorted debit days,
 * per-day card map and totals from it. Indicator-for-customer history is read from and written
 * back to CALSharedPreferences.
 */
package com.zenbezo.cal4u.data.view_models.dashboard;

import android.app.Application;
import android.provider.Settings;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenbezo.cal4u.CALApplication;
import com.zenbezo.cal4u.data.CALSharedPreferences;
import com.zenbezo.cal4u.data.agreements.CALGetIndicatorForCustomerData.CALGetIndicatorForCustomerDataResult;
import com.zenbezo.cal4u.data.agreements.IndicatorForCustomerParams;
import com.zenbezo.cal4u.data.benefits.CALGetCustBenefitsBalanceData.CALGetCustBenefitsBalanceDataResult;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult;
import com.zenbezo.cal4u.data.dashboard.CALMonthlyDebitsSummaryData.CALMonthlyDebitsSummaryDataResult.BankAccount.Month.DebitDay;
import com.zenbezo.cal4u.data.dashboard.LastTransactionsForDashboardRequestData;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData;
import com.zenbezo.cal4u.data.financial_deshboard.CALGetBigNumberAndDetailsData.CALGetBigNumberAndDetailsDataResult;
import com.zenbezo.cal4u.data.init_user.CALInitUserData.CALInitUserDataResult;
import com.zenbezo.cal4u.data.loans.GetCustLoansDataResponse.CALGetCustLoansDataResponse;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData;
import com.zenbezo.cal4u.data.marketing_strip.CALGetMarketingStripData.CALGetMarketingStripDataResult;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetNumberOfInsightsRequestData;
import com.zenbezo.cal4u.data.talvira.CALOpenApiGetNumberOfInsightsRequestData.CALOpenApiGetNumberOfInsightsDataResult;
import com.zenbezo.cal4u.data.request_loan.CALSetDataData;
import com.zenbezo.cal4u.data.request_loan.CALSetDataParams;
import com.zenbezo.cal4u.data.rooted_device.CALNonGenuineOSApprovalData;
import com.zenbezo.cal4u.data.view_models.CALDataWrapper;
import com.zenbezo.cal4u.managers.RemoteConfigManager;
import com.zenbezo.cal4u.network.error.CALErrorData;
import com.zenbezo.cal4u.network.requests.agreements.CALGetIndicatorForCustomerRequest;
import com.zenbezo.cal4u.network.requests.benefits.CALGetCustBenefitsBalanceAfterLoginDashboardRequest;
import com.zenbezo.cal4u.network.requests.benefits.CALGetCustBenefitsBalanceRequest;
import com.zenbezo.cal4u.network.requests.dashboard.CALGetMonthlyDebitsSummaryRequest;
import com.zenbezo.cal4u.network.requests.dashboard.LastTransactionsForDashboardRequest;
import com.zenbezo.cal4u.network.requests.financial_deshboard.CALGetBigNumberAndDetailsRequest;
import com.zenbezo.cal4u.network.requests.loans.CALGetCustLoansRequest;
import com.zenbezo.cal4u.network.requests.marketing_strip.CALGetMarketingStripRequest;
import com.zenbezo.cal4u.network.requests.talvira.CALOpenApiGetNumberOfInsightsRequest;
import com.zenbezo.cal4u.network.requests.request_loan.CALSetDataRequest;
import com.zenbezo.cal4u.network.requests.rooted_device.CALNonGenuineOSApprovalRequest;
import com.zenbezo.cal4u.utils.CALDateUtil;
import com.zenbezo.cal4u.utils.CALUtils;
import com.zenbezo.cal4u.utils.DevLogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * As an AndroidViewModel this object, with its LiveData fields and cached results, outlives
 * configuration changes of the screen that observes it.
 */
public class CALDashboardViewModel extends AndroidViewModel {
	
	/**
	 * Several wrappers are made once and reused, so a later response mutates and re-posts the same
	 * instance. The big-number, marketing-strip and last-transactions wrappers are instead
	 * replaced at the start of each send.
	 */
	CALDataWrapper<CALMonthlyDebitsSummaryDataResult> monthlyDebitsSummaryDataWrapper = new CALDataWrapper<>();
	CALDataWrapper<CALGetBigNumberAndDetailsDataResult> bigNumberAndDetailsDataResultCALDataWrapper = new CALDataWrapper<>();
	CALDataWrapper<CALGetMarketingStripDataResult> marketingStripDataResultCALDataWrapper = new CALDataWrapper<>();
	CALDataWrapper<LastTransactionsForDashboardRequestData> lastTransactionsForDashboardDataResultCALDataWrapper = new CALDataWrapper<>();
	CALDataWrapper<CALGetCustBenefitsBalanceDataResult> custBenefitsBalanceDataWrapper = new CALDataWrapper<>();
	private CALDataWrapper<CALGetIndicatorForCustomerDataResult> indicatorForCustomerDataWrapper = new CALDataWrapper<>();
	private CALDataWrapper<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult> nonApprovalOsDataWrapper = new CALDataWrapper<>();
	private CALDataWrapper<CALOpenApiGetNumberOfInsightsDataResult> getNumberOfInsightsDataWrapper = new CALDataWrapper<>();
	
	/**
	 * Changed only through setCurrentBankAccount, including from onAccountChanged. The load
	 * methods do not read it; they ask sessionManager for the account themselves.
	 */
	private CALInitUserDataResult.BankAccount currentBankAccount;
	/**
	 * Set by a successful monthly debits response and cleared on failure. getCurrentAccountData,
	 * getOtherAccountsData and setChosenMonth all derive their results from it.
	 */
	private CALMonthlyDebitsSummaryDataResult currentMonthlyDebitsSummaryData;
	private CALGetBigNumberAndDetailsDataResult bigNumberAndDetailsDataResult;
	private CALGetCustBenefitsBalanceDataResult custBenefitsBalanceData;
	private CALMonthlyDebitsSummaryDataResult.BankAccount otherAccount;
	private LastTransactionsForDashboardRequestData lastTransactionsForDashboardDataResult;
	private CALGetMarketingStripDataResult marketingStripDataResult;
	private CALSetDataData.CALSetDataResult setDataData;

	/**
	 * A null LiveData field means nothing has been requested yet, or the field was reset, so the
	 * matching getter will create a new one and send a request.
	 */
	MutableLiveData<CALDataWrapper<CALMonthlyDebitsSummaryDataResult>> monthlyDebitsSummaryDataLiveData;
	MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsDataResult>> bigNumberAndDetailsDataLiveData;
	MutableLiveData<CALDataWrapper<CALGetCustBenefitsBalanceDataResult>> custBenefitsBalanceDataLiveData;
	MutableLiveData<CALDataWrapper<CALGetMarketingStripDataResult>> marketingStripDataLiveData;
	MutableLiveData<CALDataWrapper<LastTransactionsForDashboardRequestData>> lastTransactionsForDashboardDataLiveData;
	private MutableLiveData<CALDataWrapper<CALGetIndicatorForCustomerDataResult>> indicatorForCustomerLiveData;
	private MutableLiveData<CALDataWrapper<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>> nonApprovalOsMutableLiveData;
	private MutableLiveData<CALDataWrapper<CALOpenApiGetNumberOfInsightsDataResult>> getNumberOfInsightsMutableLiveData;

	private CALGetCustLoansDataResponse cusLoansData;
	private MutableLiveData<CALDataWrapper<CALGetCustLoansDataResponse>> getCusLoansDataLiveData;

	/**
	 * Starts empty, and setCurrentMonthData ignores an empty month, so no month data is derived
	 * until a non-empty month is chosen.
	 */
	private String chosenMonth = "";
	List<DebitDay> currentMonthDebitDays = new ArrayList<>();

	/**
	 * Maps each debit day string to the cards of that day that exist in the init-user data. It is
	 * rebuilt from scratch by buildCardsByDate.
	 */
	private HashMap<String, List<DebitDay.Card>> cardsByDate;

	private List<CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits = new ArrayList<>();

	private boolean isCardsToDisplay;

	/**
	 * Holds the boolean that networkManager.sendAsync returned for the last monthly debits
	 * request.
	 */
	private boolean didReadFromCache;
	private String analyticsTypeCard;
	private boolean marketingStripWithLegalIndExists;
	private boolean hideSeparatorForDashboardLastTransactions;
	
	public CALDashboardViewModel(Application application) {
		super(application);
	}
	
	/**
	 * Only the first call, or the first call after onAccountChanged, creates the LiveData and
	 * triggers a load. Later calls return the same instance without reloading.
	 */
	public MutableLiveData<CALDataWrapper<CALMonthlyDebitsSummaryDataResult>> getMonthlyDebitsSummaryLiveData() {
		if (monthlyDebitsSummaryDataLiveData == null) {
			monthlyDebitsSummaryDataLiveData = new MutableLiveData<>();
			loadMonthlyDebitsSummary();
		}
		
		return monthlyDebitsSummaryDataLiveData;
		
	}

	/**
	 * Unlike the other loaders, this one still sends the request when there is no current account,
	 * passing an empty id.
	 */
	public final void loadMonthlyDebitsSummary() {
		CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
		String bankAccountUniqueId = "";

		if (currentBankAccount != null) {
			bankAccountUniqueId = currentBankAccount.getBankAccountUniqueId();
		}
		CALGetMonthlyDebitsSummaryRequest monthlyDebitsSummaryRequest = new CALGetMonthlyDebitsSummaryRequest(bankAccountUniqueId);
		monthlyDebitsSummaryRequest.setListener(new CALGetMonthlyDebitsSummaryRequest.MonthlyDebitsSummaryListener() {
			@Override
			public void onRequestFailure(CALErrorData errorData) {
				monthlyDebitsSummaryDataWrapper.setError(errorData);

				// loadMonthlyDebitsSummary is public and may run before the getter has created the
				// LiveData, so posting is skipped in that case.
				if(monthlyDebitsSummaryDataLiveData != null) {
					monthlyDebitsSummaryDataLiveData.postValue(monthlyDebitsSummaryDataWrapper);
				}
				// Clearing the cache after a failed refresh makes getCurrentAccountData return
				// null rather than stale data from an earlier account or session.
				currentMonthlyDebitsSummaryData = null;
			}
			
			@Override
			public void onRequestSuccess(CALMonthlyDebitsSummaryDataResult monthlyDebitsSummaryDataResult) {
				monthlyDebitsSummaryDataWrapper.setData(monthlyDebitsSummaryDataResult);
				if (monthlyDebitsSummaryDataLiveData != null) {
					// postValue hands the wrapper to observers later on the main thread. If this
					// callback itself runs on the main thread, the cache assignment below finishes
					// before any observer reads it.
					monthlyDebitsSummaryDataLiveData.postValue(monthlyDebitsSummaryDataWrapper);
				}
				currentMonthlyDebitsSummaryData = monthlyDebitsSummaryDataResult;
			}
		});
		// The cache flag is recorded synchronously at send time, before either callback has run.
		this.didReadFromCache = CALApplication.networkManager.sendAsync(monthlyDebitsSummaryRequest);
	}
	
	/**
	 * Lazy in the same way as the monthly summary: the request is sent only when this call creates
	 * the LiveData.
	 */
	public MutableLiveData<CALDataWrapper<CALGetBigNumberAndDetailsDataResult>> getBigNumberAndDetailsDataLiveData() {
		if (bigNumberAndDetailsDataLiveData == null) {
			bigNumberAndDetailsDataLiveData = new MutableLiveData<>();
			sendGetBigNumberAndDetailsRequest();
		}
		
		return bigNumberAndDetailsDataLiveData;
	}
    
    public void sendGetBigNumberAndDetailsRequest() {
	    // A new wrapper per send keeps a later response from changing a wrapper an observer
	    // already received. Without a current account, no request goes out and the LiveData stays
	    // without a value.
	    bigNumberAndDetailsDataResultCALDataWrapper = new CALDataWrapper<>();
	
	    CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
	    if (currentBankAccount != null) {
		    String bankAccountUniqueId = currentBankAccount.getBankAccountUniqueId();
		
		    CALGetBigNumberAndDetailsRequest getBigNumberAndDetailsRequest = new CALGetBigNumberAndDetailsRequest(bankAccountUniqueId);
		
		    getBigNumberAndDetailsRequest.setListener(new CALGetBigNumberAndDetailsRequest.BigNumberListener() {
			    @Override
			    public void onCALGetBigNumberAndDetailsRequestFailure(CALErrorData errorData) {
				    bigNumberAndDetailsDataResultCALDataWrapper.setError(errorData);
				    bigNumberAndDetailsDataLiveData.postValue(bigNumberAndDetailsDataResultCALDataWrapper);
			    }
			
			    @Override
			    public void onCALGetBigNumberAndDetailsRequestSuccess(CALGetBigNumberAndDetailsData data) {
				    bigNumberAndDetailsDataResult = data.getResult();
				    bigNumberAndDetailsDataResultCALDataWrapper.setData(bigNumberAndDetailsDataResult);
				    bigNumberAndDetailsDataLiveData.postValue(bigNumberAndDetailsDataResultCALDataWrapper);
				    // After a successful response, the request's cache key is passed to
				    // cacheManager.addKeyToCacheIndicaios.
				    CALApplication.cacheManager.addKeyToCacheIndicaios(getBigNumberAndDetailsRequest.getCacheKey());
			    }
		    });
		
		    CALApplication.networkManager.sendAsync(getBigNumberAndDetailsRequest);
	    }
    }

	/**
	 * The LiveData is created inside loadCustBenefitsBalance rather than here, so the null check
	 * alone decides whether a request is sent.
	 */
	public MutableLiveData<CALDataWrapper<CALGetCustBenefitsBalanceDataResult>> getCustBenefitsBalanceLiveData() {
		if(custBenefitsBalanceDataLiveData == null) {
			loadCustBenefitsBalance();
		}

		return custBenefitsBalanceDataLiveData;
	}

	/**
	 * Every call replaces the LiveData field, so observers of an earlier instance receive nothing
	 * from this or later requests.
	 */
	public final void loadCustBenefitsBalance() {
		this.custBenefitsBalanceDataLiveData = new MutableLiveData<>();

		// The after-login-dashboard request is used through its base type, so the listener
		// interface comes from CALGetCustBenefitsBalanceRequest.
		CALGetCustBenefitsBalanceRequest getBenefitsBalanceRequest = new CALGetCustBenefitsBalanceAfterLoginDashboardRequest();
		getBenefitsBalanceRequest.setListener(new CALGetCustBenefitsBalanceRequest.Listener() {
			@Override
			public void onCALGetCustBenefitsBalanceRequestFailure(CALErrorData errorData) {
				custBenefitsBalanceDataWrapper.setError(errorData);

				if (custBenefitsBalanceDataLiveData != null) {
					custBenefitsBalanceDataLiveData.postValue(custBenefitsBalanceDataWrapper);
				}
			}

			@Override
			public void onCALGetCustBenefitsBalanceRequestSuccess(CALGetCustBenefitsBalanceDataResult data) {
				// The raw result is also kept for synchronous reads through
				// getCustBenefitsBalanceData.
				custBenefitsBalanceData = data;
				custBenefitsBalanceDataWrapper.setData(data);
				if (custBenefitsBalanceDataLiveData != null) {
					custBenefitsBalanceDataLiveData.postValue(custBenefitsBalanceDataWrapper);
				}
			}
		});
		CALApplication.networkManager.sendAsync(getBenefitsBalanceRequest);
	}

	/**
	 * The segment only matters on the call that creates the LiveData. A later call with a
	 * different segment returns the existing LiveData unless removeMarketingStrips has nulled it
	 * first.
	 */
	public MutableLiveData<CALDataWrapper<CALGetMarketingStripDataResult>> getMarketingStripDataLiveData(String marketingCampaignSegment) {
		if (marketingStripDataLiveData == null) {
			marketingStripDataLiveData = new MutableLiveData<>();
			sendGetMarketingStripRequest(marketingCampaignSegment);
		}
		
		return marketingStripDataLiveData;
	}

	public void sendGetMarketingStripRequest(String marketingCampaignSegment) {
		this.marketingStripDataResultCALDataWrapper = new CALDataWrapper<>();
	
		CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
		if (currentBankAccount != null) {
			String bankAccountUniqueId = currentBankAccount.getBankAccountUniqueId();
			// Passes the segment, a null second argument, the account id and whether the session
			// was logged in with biometrics.
			CALGetMarketingStripRequest getMarketingStripRequest = new CALGetMarketingStripRequest(marketingCampaignSegment, null, bankAccountUniqueId, CALApplication.sessionManager.isLoggedInWithBio());
			getMarketingStripRequest.setListener(new CALGetMarketingStripRequest.MarketingStripListener() {
				@Override
				public void onCALGetMarketingStripRequestFailure(CALErrorData errorData) {
					marketingStripDataResultCALDataWrapper.setError(errorData);
					marketingStripDataLiveData.postValue(marketingStripDataResultCALDataWrapper);
				}
			
				@Override
				public void onCALGetMarketingStripRequestSuccess(CALGetMarketingStripData data) {
					marketingStripDataResult = data.getResult();
					marketingStripDataResultCALDataWrapper.setData(marketingStripDataResult);
					marketingStripDataLiveData.postValue(marketingStripDataResultCALDataWrapper);
				}
			});
		
			CALApplication.networkManager.sendAsync(getMarketingStripRequest);
		}
	}
	
	/**
	 * Each call creates a new LiveData and sends a new request, so every caller gets its own
	 * stream.
	 */
	public MutableLiveData<CALDataWrapper<LastTransactionsForDashboardRequestData>> getLastTransactionsForDashboardDataDataLiveData(String fromDate) {
		lastTransactionsForDashboardDataLiveData = new MutableLiveData<>();
		sendLastTransactionsForDashboardRequest(fromDate);
		
		return lastTransactionsForDashboardDataLiveData;
	}
	
	public void sendLastTransactionsForDashboardRequest(String fromDate) {
		this.lastTransactionsForDashboardDataResultCALDataWrapper = new CALDataWrapper<>();
		
		CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
		if (currentBankAccount != null) {
			String bankAccountUniqueId = currentBankAccount.getBankAccountUniqueId();
			
			LastTransactionsForDashboardRequest lastTransactionsForDashboardRequest = new LastTransactionsForDashboardRequest(bankAccountUniqueId);
			lastTransactionsForDashboardRequest.setCALUpdateCardStatusRequestListener(new LastTransactionsForDashboardRequest.LastTransactionsForDashboardListener() {
				@Override
				public void onLastTransactionsForDashboardRequestFailed(CALErrorData errorData) {
					lastTransactionsForDashboardDataResultCALDataWrapper.setError(errorData);
					lastTransactionsForDashboardDataLiveData.postValue(lastTransactionsForDashboardDataResultCALDataWrapper);
					// After a failure the field is cleared, which is why the success path checks
					// for null before posting.
					lastTransactionsForDashboardDataLiveData = null;
				}
				
				@Override
				public void onLastTransactionsForDashboardRequestSuccess(LastTransactionsForDashboardRequestData lastTransactionsForDashboardRequestData) {
					lastTransactionsForDashboardDataResult = lastTransactionsForDashboardRequestData;
					lastTransactionsForDashboardDataResultCALDataWrapper.setData(lastTransactionsForDashboardDataResult);
					if (lastTransactionsForDashboardDataLiveData != null) {
						lastTransactionsForDashboardDataLiveData.postValue(lastTransactionsForDashboardDataResultCALDataWrapper);
					}
				}
			});
			
			CALApplication.networkManager.sendAsync(lastTransactionsForDashboardRequest);
		}
	}

	/**
	 * Always creates a new LiveData and sends a new request; there is no caching here.
	 */
	public MutableLiveData<CALDataWrapper<CALGetIndicatorForCustomerDataResult>> getIndicatorForCustomerLiveData() {
		loadIndicatorForCustomer();
		return indicatorForCustomerLiveData;
	}

	public final void loadIndicatorForCustomer() {
		indicatorForCustomerLiveData = new MutableLiveData<>();

		// The request body comes from the indicator history stored in shared preferences, or an
		// empty params object when nothing is stored yet.
		IndicatorForCustomerParams iicParamsObj = getIndicatorForCustomerParams();

		CALGetIndicatorForCustomerRequest request = new CALGetIndicatorForCustomerRequest(iicParamsObj);
		request.setListener(new CALGetIndicatorForCustomerRequest.Listener() {
			@Override
			public void onRequestFailed(CALErrorData errorData) {
				indicatorForCustomerDataWrapper.setError(errorData);
				indicatorForCustomerLiveData.postValue(indicatorForCustomerDataWrapper);
			}

			@Override
			public void onRequestReceived(CALGetIndicatorForCustomerDataResult result) {
				indicatorForCustomerDataWrapper.setData(result);
				indicatorForCustomerLiveData.postValue(indicatorForCustomerDataWrapper);
			}
		});

		CALApplication.networkManager.sendAsync(request);
	}



	/**
	 * Resetting these three LiveData fields makes their getters create new instances and reload
	 * for the new account on the next call. Marketing strip, last transactions and the cached
	 * summary data are left as they are.
	 */
	public void onAccountChanged() {
		//null data and update user account
    	setCurrentBankAccount(CALApplication.sessionManager.getCurrentBankAccount());
		custBenefitsBalanceDataLiveData = null;
		monthlyDebitsSummaryDataLiveData = null;
		bigNumberAndDetailsDataLiveData = null;
	}
	
	/**
	 * Returns the first account in the cached summary flagged as current. It returns null when
	 * there is no summary, no account list or no flagged account.
	 */
	public CALMonthlyDebitsSummaryDataResult.BankAccount getCurrentAccountData() {
		if (getCurrentAccountMonthlyDebitsData() != null && getCurrentAccountMonthlyDebitsData().getBankAccounts() != null) {
			List<CALMonthlyDebitsSummaryDataResult.BankAccount> bankAccounts = getCurrentAccountMonthlyDebitsData().getBankAccounts();
			if (bankAccounts != null && !bankAccounts.isEmpty()) {
				for (CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount : bankAccounts) {
					if (bankAccount.isCurrentBankAccountInd()) {
						return bankAccount;
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Collects every account in the cached summary not flagged as current. With no cached summary
	 * the result is an empty list, never null.
	 */
	public List<CALMonthlyDebitsSummaryDataResult.BankAccount> getOtherAccountsData() {
		List<CALMonthlyDebitsSummaryDataResult.BankAccount> otherAccounts = new ArrayList<>();
		
		CALMonthlyDebitsSummaryDataResult monthlyDebitsSummaryData = getCurrentAccountMonthlyDebitsData();
		if (monthlyDebitsSummaryData != null) {
			List<CALMonthlyDebitsSummaryDataResult.BankAccount> bankAccounts = monthlyDebitsSummaryData.getBankAccounts();
			for (CALMonthlyDebitsSummaryDataResult.BankAccount bankAccount : bankAccounts) {
				if (!bankAccount.isCurrentBankAccountInd()) {
					otherAccounts.add(bankAccount);
				}
			}
		}
		
		return otherAccounts;
	}

	/**
	 * Returns the same field as getMonthlyDebitsSummaryData; the two getters are interchangeable.
	 */
	public CALMonthlyDebitsSummaryDataResult getCurrentAccountMonthlyDebitsData() {
		return currentMonthlyDebitsSummaryData;
	}
	
	public CALInitUserDataResult.BankAccount getCurrentBankAccount() {
		return currentBankAccount;
	}
	
	public void setCurrentBankAccount(CALInitUserDataResult.BankAccount currentBankAccount) {
		this.currentBankAccount = currentBankAccount;
	}
	
	public CALMonthlyDebitsSummaryDataResult getMonthlyDebitsSummaryData() {
		return currentMonthlyDebitsSummaryData;
	}

	public void setMonthlyDebitsSummaryData(CALMonthlyDebitsSummaryDataResult currentMonthlyDebitsSummaryData) {
		this.currentMonthlyDebitsSummaryData = currentMonthlyDebitsSummaryData;
	}
	
	public CALGetBigNumberAndDetailsDataResult getBigNumberAndDetailsData() {
		return bigNumberAndDetailsDataResult;
	}

	public CALGetCustBenefitsBalanceDataResult getCustBenefitsBalanceData() {
		return custBenefitsBalanceData;
	}

	public String getChosenMonth() {
		return chosenMonth;
	}

	/**
	 * The month is stored before the recompute. If the current account has no month equal to it,
	 * the earlier debit days, card map and totals stay unchanged.
	 */
	public void setChosenMonth(String chosenMonth) {
		this.chosenMonth = chosenMonth;
		setCurrentMonthData(getCurrentAccountData(), this.chosenMonth);
	}

	public void setCurrentMonthData(CALMonthlyDebitsSummaryDataResult.BankAccount account, String month) {
		// A null account, which happens when there is no cached summary or no current flag, or a
		// null or empty month, leaves all derived state untouched.
		if (account != null && month != null && !month.isEmpty()) {
			CALMonthlyDebitsSummaryDataResult.BankAccount.Month currentMonth = null;
			// Months are matched by exact string equality and the first match wins. For example,
			// with months "A" and "B" and a chosen month "B", the second entry is used.
			for (CALMonthlyDebitsSummaryDataResult.BankAccount.Month monthItem : account.getMonths()) {
				if (month.equals(monthItem.getMonth())) {
					currentMonth = monthItem;
					break;
				}
			}
			if (currentMonth != null) {
				List<DebitDay> relevantDebitDates = currentMonth.getDebitDays();
				
				// The sort reorders the list owned by the Month object in place, and the same list
				// reference is then stored as the current debit days. The cached summary therefore
				// sees the new order too.
				sortDebitDaysByDate(relevantDebitDates);
				setCurrentMonthDebitDays(relevantDebitDates);
				// Every debit day gets a map entry. When two days share the same debit day string,
				// the later one overwrites the earlier.
				buildCardsByDate(relevantDebitDates);
                setTotalDebits(currentMonth.getTotalDebits());
			}
		}
	}

	/**
	 * Before any month is chosen this returns the initial empty list; afterwards it returns the
	 * sorted list from the chosen month.
	 */
	public List<DebitDay> getRelevantDebitDates() {
		return currentMonthDebitDays;
	}

	public final void setCurrentMonthDebitDays(List<DebitDay> currentMonthDebitDays) {
		this.currentMonthDebitDays = currentMonthDebitDays;
	}

	public void setChosenOtherAccount(CALMonthlyDebitsSummaryDataResult.BankAccount account) {
        otherAccount = account;
    }

    public final void setTotalDebits(List<CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> totalDebits) {
        this.totalDebits = totalDebits;
    }

    public List<CALMonthlyDebitsSummaryDataResult.BankAccount.Month.TotalDebit> getTotalMonthDebits() {
        return totalDebits;
    }

    public CALGetCustLoansDataResponse getCusLoansData() {
		return cusLoansData;
	}

	public void setCusLoansData(CALGetCustLoansDataResponse cusLoansData) {
		this.cusLoansData = cusLoansData;
	}

	/**
	 * Each call replaces the LiveData and sends a new loans request.
	 */
	public MutableLiveData<CALDataWrapper<CALGetCustLoansDataResponse>> getCusLoansDataLiveData() {
		getCusLoansDataLiveData = new MutableLiveData<>();
		loadCusLoansData();
		return getCusLoansDataLiveData;
	}

	public final void loadCusLoansData() {

		// The listener wraps each response in a new CALDataWrapper and keeps the result, or null
		// on failure, through setCusLoansData.
		CALGetCustLoansRequest.CustLoansRequestListener custLoansRequestListener =
				new CALGetCustLoansRequest.CustLoansRequestListener() {
					@Override
					public void onRequestFailure(CALErrorData request_error) {
						setCusLoansData(null);

						CALDataWrapper<CALGetCustLoansDataResponse> wrapper = new CALDataWrapper<>();
						wrapper.setError(request_error);
						getCusLoansDataLiveData.postValue(wrapper);

					}

					@Override
					public void onRequestSuccess(CALGetCustLoansDataResponse calGetCustLoansDataResponse) {
						setCusLoansData(calGetCustLoansDataResponse);

						CALDataWrapper<CALGetCustLoansDataResponse> wrapper = new CALDataWrapper<>();
						wrapper.setData(calGetCustLoansDataResponse);
						getCusLoansDataLiveData.postValue(wrapper);
					}
				};

		// The configured day count is negated to build a backward offset: with 30 configured, the
		// first argument to getDelayedServerFormatDate is -30.
		int loanDashboardStartDateNumberOfDays = (int) RemoteConfigManager.getInstance().
				getLongParameter("loanDashboardStartDateNumberOfDays") * -1;

		String fromDate = CALDateUtil.getDelayedServerFormatDate(loanDashboardStartDateNumberOfDays, 0, 0);

		// The end date is built with the offsets (0, 2, 0), independent of remote config.
		String toDate = CALDateUtil.getDelayedServerFormatDate(0, 2, 0);

		CALInitUserDataResult.BankAccount currentBankAccount = CALApplication.sessionManager.getCurrentBankAccount();
		// Without a current account the method returns before sending, so the LiveData created by
		// the getter never receives a value.
		if (currentBankAccount == null) {
			return;
		}
		// The value sent as the user id is the bank account's unique id.
		String userID = currentBankAccount.getBankAccountUniqueId();

		CALGetCustLoansRequest request = new CALGetCustLoansRequest(userID, 0, fromDate, toDate, custLoansRequestListener);

		CALApplication.networkManager.sendAsync(request);
	}

	/**
	 * Keeps only the cards whose unique id exists in the init-user data, but still adds an entry
	 * for a day with none left. For example, day A with a known card c1 and an unknown card c2,
	 * plus day B with only an unknown card c3, gives A→[c1], B→[] and isCardsToDisplay true.
	 */
	public final void buildCardsByDate(List<DebitDay> debitDays) {
        // The flag is reset first so it reflects only the month being built and becomes true as
        // soon as any card survives the filter.
        isCardsToDisplay = false;
        cardsByDate = new HashMap<>();
		for (DebitDay debitDay: debitDays) {
			List<DebitDay.Card> cardsToDisplay = new ArrayList<>();
			for (DebitDay.Card debitDayCard : debitDay.getCards()) {
				if (CALUtils.isCardExistInInitUser(debitDayCard.getCardUniqueID())) {
				    isCardsToDisplay = true;
					cardsToDisplay.add(debitDayCard);
				}
			}
			cardsByDate.put(debitDay.getDebitDay(), cardsToDisplay);
		}
    }

    public boolean isCardsToDisplay() {
	    return isCardsToDisplay;
    }

    public boolean marketingStripWithLegalNoteIndExists() {
        return marketingStripWithLegalIndExists;
    }

    /**
     * Clearing the field makes the next getMarketingStripDataLiveData call create a new LiveData
     * and send a request with the segment given then.
     */
    public void removeMarketingStrips() {
		marketingStripDataLiveData = null;
	}

	public boolean isDidReadFromCache() {
		return didReadFromCache;
	}

	/**
	 * Orders debit days by parsing their debit day strings into dates. A pair that fails to parse
	 * compares as equal, and Collections.sort is stable, so such pairs keep their original
	 * relative order.
	 */
	public final void sortDebitDaysByDate(List<DebitDay> debitDaysList) {
		Collections.sort(debitDaysList, new Comparator<DebitDay>() {
			@Override
			public int compare(DebitDay lhs, DebitDay rhs) {
				try {
					Date lhsDate = CALDateUtil.parseDateStringToDate(lhs.getDebitDay());
					Date rhsDate = CALDateUtil.parseDateStringToDate(rhs.getDebitDay());
					// Any exception thrown while parsing or comparing, including one from a null
					// parsed date, falls through to the catch and yields 0.
					return lhsDate.compareTo(rhsDate);
				} catch (Exception e) {
					return 0;
				}
			}
		});
	}

	public void setAnalyticsCardType(String cardType) {
		analyticsTypeCard = cardType;
	}

	public String getAnalyticsCardType() {
		return analyticsTypeCard;
	}

	public void setMarketingStripWithLegalIndExists(boolean marketingStripWithLegalIndExists) {
		this.marketingStripWithLegalIndExists = marketingStripWithLegalIndExists;
	}

	public boolean isHideSeparatorForDashboardLastTransactions() {
		return hideSeparatorForDashboardLastTransactions;
	}

	public void setHideSeparatorForDashboardLastTransactions(boolean hideSeparatorForDashboardLastTransactions) {
		this.hideSeparatorForDashboardLastTransactions = hideSeparatorForDashboardLastTransactions;
	}

	///////////////////////////////////////////
	// SetData related

	final CALDataWrapper<CALSetDataData.CALSetDataResult> setDataDataWrapper = new CALDataWrapper<>();

	private MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> setDataLiveData;

	/**
	 * Every call sends a new request and returns a new LiveData, so each caller observes only its
	 * own response.
	 */
	public MutableLiveData<CALDataWrapper<CALSetDataData.CALSetDataResult>> getSetDataLiveData() {
		requestSetData();
		return setDataLiveData;
	}

	/**
	 * The final shared wrapper is reused by every request, so each response overwrites the data or
	 * error an earlier observer holds.
	 */
	public final void requestSetData() {
		setDataLiveData = new MutableLiveData<>();

		ArrayList<CALSetDataParams> params = buildSetDataParams();
		CALSetDataRequest request = new CALSetDataRequest(params);

		request.setListener(new CALSetDataRequest.SetDataListener() {
			@Override
			public void onCALSetDataRequestFailure(CALErrorData errorData) {
				setDataDataWrapper.setError(errorData);
				setDataLiveData.postValue(setDataDataWrapper);
			}

			@Override
			public void onCALSetDataRequestSuccess(CALSetDataData.CALSetDataResult data) {
				setDataData = data;
				setDataDataWrapper.setData(data);
				setDataLiveData.postValue(setDataDataWrapper);
			}
		});

		CALApplication.networkManager.sendAsync(request);

	}

	/**
	 * Builds a single-entry parameter list whose key is CALAuthScheme and whose value is the
	 * current session authentication token.
	 */
	public final ArrayList<CALSetDataParams> buildSetDataParams() {
		ArrayList<CALSetDataParams> setDataParams = new ArrayList<>();

		//first member is CALAuthScheme
		String token = CALApplication.sessionManager.getSessionAuthenticationToken();
		CALSetDataParams calSetDataParams = new CALSetDataParams();
		calSetDataParams.setKey("CALAuthScheme");
		calSetDataParams.setValue(token);
		setDataParams.add(calSetDataParams);

		return setDataParams;
	}

	//End of SetData related
	/////////////////////////////////////////////////////

	//NonApprovalOs related
	public MutableLiveData<CALDataWrapper<CALNonGenuineOSApprovalData.CALNonGenuineOSApprovalDataResult>> setApprovalNonGenuineOS() {
		// Despite its setter-like name, this creates a new LiveData, sends the approval request
		// and returns that LiveData for observation.
		nonApprovalOsMutableLiveData = new MutableLiveData<>();
		requestNonGenuineOsApproval();
		return nonApprovalOsMutableLiveData;
	}

	public final void requestNonGenuineOsApproval() {

		// The device is identified to the server by the Settings.Secure ANDROID_ID read from the
		// application's content resolver.
		String deviceId = Settings.Secure.getString(CALApplication.getAppContext().getContentResolver(),
						  Settings.Secure.ANDROID_ID);
		CALNonGenuineOSApprovalRequest request = new CALNonGenuineOSApprovalRequest(deviceId);

		request.setListener(new CALNonGenuineOSApprovalRequest.CALNonGenuineOSApprovalListener() {
			@Override
			public void onCALNonGenuineOSApprovalRequestFailed(CALErrorData errorData) {
				nonApprovalOsDataWrapper.setError(errorData);
				nonApprovalOsMutableLiveData.postValue(nonApprovalOsDataWrapper);
				// The field is cleared after posting a failure, which is why the success path
				// checks for null before posting.
				nonApprovalOsMutableLiveData = null;
			}

			@Override
			public void onCALNonGenuineOSApprovalRequestReceived(CALNonGenuineOSApprovalData data) {
				nonApprovalOsDataWrapper.setData(data.getResult());
				if (nonApprovalOsMutableLiveData != null) {
					nonApprovalOsMutableLiveData.postValue(nonApprovalOsDataWrapper);
				}
			}
		});

		CALApplication.networkManager.sendAsync(request);
	}

	/**
	 * Never returns null: if no params object is stored in preferences, a new empty one is
	 * returned.
	 */
	public final IndicatorForCustomerParams getIndicatorForCustomerParams() {
		CALSharedPreferences prefs = CALSharedPreferences.getInstance(CALApplication.instance.getBaseContext());
		IndicatorForCustomerParams iicParams = prefs.getAgreementDateObject();

		if (iicParams == null) {
			iicParams = new IndicatorForCustomerParams();
		}
		return iicParams;
	}

	/**
	 * Appends one indication, holding the result's indicator id and the current date, to the
	 * stored history and writes the whole object back. Calling it twice for the same indicator
	 * stores two entries.
	 */
	public void saveToSharedPref(CALGetIndicatorForCustomerDataResult result) {

		IndicatorForCustomerParams iicParamsObj = getIndicatorForCustomerParams();

		IndicatorForCustomerParams.Indication indicationObj = new IndicatorForCustomerParams.Indication();
		indicationObj.setIndicationId(result.getIndicatorId());
		indicationObj.setLastTimeShown(CALDateUtil.getCurrentDate());
		iicParamsObj.getIndications().add(indicationObj);

		CALSharedPreferences prefs = CALSharedPreferences.getInstance(CALApplication.instance.getBaseContext());
		prefs.setAgreementDateObject(iicParamsObj);
	}


	//openAPI related - Talvira
	public MutableLiveData<CALDataWrapper<CALOpenApiGetNumberOfInsightsDataResult>> getNumberOfInsights() {
		// Replaces the LiveData and sends a new insights-count request on every call.
		getNumberOfInsightsMutableLiveData = new MutableLiveData<>();
		sendGetNumberOfInsightsToTalvira();
		return getNumberOfInsightsMutableLiveData;
	}

	public final void sendGetNumberOfInsightsToTalvira() {

		DevLogHelper.d("Talvira", "sendGetNumberOfInsightsToTalvira");
		// The request is sent with a newly constructed request-data object and no fields set here.
		CALOpenApiGetNumberOfInsightsRequestData data = new CALOpenApiGetNumberOfInsightsRequestData();
		CALOpenApiGetNumberOfInsightsRequest request = new CALOpenApiGetNumberOfInsightsRequest(data);
		request.setListener(new CALOpenApiGetNumberOfInsightsRequest.GetNumberOfInsightsListener() {
			@Override
			public void onFailure(CALErrorData error) {
				getNumberOfInsightsDataWrapper.setError(error);
				// The null check covers a direct call to sendGetNumberOfInsightsToTalvira after an
				// earlier failure has already cleared the field.
				if (getNumberOfInsightsMutableLiveData != null) {
					getNumberOfInsightsMutableLiveData.postValue(getNumberOfInsightsDataWrapper);
				}
				// After a failure the field is cleared even when nothing was posted, so a later
				// success with no new LiveData is dropped by the null check.
				getNumberOfInsightsMutableLiveData = null;
			}

			@Override
			public void onSuccess(CALOpenApiGetNumberOfInsightsRequestData data) {
				// Only the result part of the response data is put in the wrapper, and that shared
				// wrapper is reused across calls.
				getNumberOfInsightsDataWrapper.setData(data.getResult());
				if (getNumberOfInsightsMutableLiveData != null) {
					getNumberOfInsightsMutableLiveData.postValue(getNumberOfInsightsDataWrapper);
				}
			}
		});

		CALApplication.networkManager.sendAsync(request);
	}

}
