package velvorio.ms.werder_app_android.ui.matchcenter.background;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.data.enums.SoccerMatchPeriod;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionPhaseDto;
import velvorio.ms.werder_app_android.data.team.team.Team;
import velvorio.ms.werder_app_android.rest.CallQueue;
import velvorio.ms.werder_app_android.rest.RestClient;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.util.Mandant;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.MatchKickoffComparator;

public class BackgroundHandler {

	public static final class SingletonHolder {
		public static final BackgroundHandler INSTANCE = new BackgroundHandler();
	}

	// the refresh cycle in milliseconds
	public static final int REFRESH_CYCLE = 60000;
	public static final int REFRESH_CYCLE_LIVE = 45000;

	public static BackgroundHandler getInstance() {
		// The holder creates the instance when the class loads, but matchCenter is filled lazily
		// here, so code that goes through getInstance() sees a non-null matchCenter unless
		// something assigns null later.
		if (SingletonHolder.INSTANCE.matchCenter == null) {
			SingletonHolder.INSTANCE.matchCenter = new MatchCenter();
		}
		return SingletonHolder.INSTANCE;
	}

	/**
	 * Subsequent calls to getInstance will work even if init() is not called
	 * beforehand.
	 * 
	 * However, it must be called to give the instance access to android services.
	 */
	public static BackgroundHandler init(Context context) {
		// Only the first context creates the CallQueue and later calls keep it. cancelTimers,
		// onActivityPause and loadMatchCenter use callQueue, so init must run before any of them.
		if (SingletonHolder.INSTANCE.callQueue == null) {
			SingletonHolder.INSTANCE.callQueue = new CallQueue(context);
		}
		return SingletonHolder.INSTANCE;
	}

	public MatchCenterPage[] matchCenterPages;
	public RestClient restClient;
	public CallQueue callQueue;
	public Handler refreshHandler, cancelHandler;

	public long lastMatchCenterCallInMS = 0;
	public RequestStatus matchCenterStatus = RequestStatus.STATUS_UNKNOWN;
	public boolean cancelRequested = false;

	public MatchCenter matchCenter;

	/**
	 * Called from onActivityResume and after a failed match center call.
	 */
	public final void scheduleRefresh(boolean cached) {
		// loadMatchCenter returns early while cancelRequested is set, so it is cleared here before
		// a refresh is posted.
		cancelRequested = false;
		// Nothing is scheduled while a stage call or any page call is running. Those calls end in
		// notifyPagesUpdated or onMatchCenterFailure, which schedule the next refresh themselves.
		if (matchCenterStatus != RequestStatus.STATUS_RUNNING && !isPreloading()) {
			if (cached) {
				postDelayedRefresh(0);
			} else {
				long miliseconds = REFRESH_CYCLE;
				if (matchCenter != null && matchCenter.isLive) {
					miliseconds = REFRESH_CYCLE_LIVE;
				}
				// With no earlier call (0) and cached false, nothing is scheduled. Otherwise the
				// delay is what remains of the cycle: live, last call 30000 ms ago, gives 45000 -
				// 30000 = 15000 ms.
				if (lastMatchCenterCallInMS != 0) {
					if (System.currentTimeMillis() - lastMatchCenterCallInMS >= miliseconds) {
						postDelayedRefresh(0);
					} else {
						postDelayedRefresh(miliseconds - (System.currentTimeMillis() - lastMatchCenterCallInMS));
					}
				}
			}
		}
	}

	public final void cancelRefresh() {
		Log.d("NMS_LOG", "cancelHandler!");
		if (refreshHandler != null) {
			refreshHandler.removeCallbacksAndMessages(null);
			refreshHandler = null;
		} else {
			refreshHandler = null;
		}
	}

	public final void postDelayedRefresh(long milis) {
		// Clearing earlier callbacks keeps at most one refresh pending.
		if (refreshHandler != null) {
			refreshHandler.removeCallbacksAndMessages(null);
		} else {
			refreshHandler = new Handler();
		}
		// The selected match is read when the runnable fires, not when it is posted.
		refreshHandler.postDelayed(() -> {
			if (BackgroundHandler.getInstance().matchCenter.selectedMatch != null) {
				loadMatchCenter(BackgroundHandler.getInstance().matchCenter.selectedMatch.getId());
			} else {
				loadMatchCenter(null);
			}
		}, milis);
	}

	/**
	 * The status must leave STATUS_RUNNING before scheduleRefresh, or the check there would skip
	 * the retry. The retry waits for the rest of the cycle counted from the failed call's start.
	 */
	public final void onMatchCenterFailure() {
		matchCenterStatus = RequestStatus.STATUS_FAILURE;
		BusProvider.getInstance().post(new OttoEvent.MatchCenterEvent(null, matchCenterStatus));

		OttoEvent ottoEvent = new OttoEvent.FinalMatchCenterCallFinished();
		ottoEvent.responseStatus = matchCenterStatus;
		BusProvider.getInstance().post(ottoEvent);
		scheduleRefresh(false);
	}

	/**
	 * Checks whether some of the loading calls of the matchCenter-object have
	 * already been called and the responses are missing.
	 * 
	 * @return true if there is no response yet, false otherwise.
	 */
	public boolean isPreloading() {
		if (matchCenterPages == null) {
			return false;
		}
		for (MatchCenterPage page : matchCenterPages) {
			if (page != null) {
				if (page.status == RequestStatus.STATUS_RUNNING) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Checks whether some of the loading calls of the matchCenter-object have
	 * been completed but terminated with a timeout or an exception.
	 * 
	 * @return true if at least one response was reached an error termination,
	 *         false otherwise.
	 */
	public boolean hasPreloadedFailures() {
		if (matchCenterPages == null) {
			return false;
		}
		for (MatchCenterPage page : matchCenterPages) {
			if (page != null) {
				if (page.status == RequestStatus.STATUS_FAILURE) {
					return true;
				}
			}
		}
		return false;
	}

	public void cancelTimers() {
		cancelRefresh();
		callQueue.cancelAll();
	}

	/**
	 * Called in the activity when the activity is not visible any longer. Will
	 * cancel the pending requests after 3000 milliseconds. The delay is necessary for
	 * the app to react on quick screen rotations of the device and only cancel
	 * the pending requests if it's down for 3000 milliseconds.
	 * 
	 * See #onActivityResume().
	 */
	public void onActivityPause() {
		Log.d("NMS_LOG", "tryToCancel begin!");
		// loadMatchCenter is blocked at once, but queued calls are only cancelled after 3000 ms. A
		// refresh firing in between does nothing.
		cancelRequested = true;
		if (cancelHandler != null) {
			cancelHandler.removeCallbacksAndMessages(null);
		} else {
			cancelHandler = new Handler();
		}
		Runnable tryToCancel = () ->{
				callQueue.cancelAll();
		};
		cancelHandler.postDelayed(tryToCancel, 3000);
	}

	/**
	 * Called when the activity appears after invisibility.
	 * 
	 * If requests were canceled because the activity was out of sight for more
	 * than 3000 ms the timers and requests will start again. If the app was out
	 * of sight for less time this will cancel the cancel-runnable (see
	 * #onActivityPause).
	 * 
	 * @param cached
	 *            if true, the match center is reloaded immediately.
	 * 
	 */
	public void onActivityResume(boolean cached) {
		Log.d("NMS_LOG", "cancel tryToCancel!");
		// A new cancel handler is created on the next pause.
		if (cancelHandler != null) {
			cancelHandler.removeCallbacksAndMessages(null);
			cancelHandler = null;
		}

		scheduleRefresh(cached);

		// send event that preloading is happening to update all pages
		// that are not yet up to date
		if (isPreloading()) {
			BusProvider.getInstance().post(new OttoEvent.MatchCenterEvent(null, RequestStatus.STATUS_RUNNING));
		}
	}

	/**
	 * Checks whether the MatchCenterPages-Array is set (which is set by
	 * createPages). If it is set and no page is loading any more, it notifies
	 * the pages about a completed response and schedules the next refresh.
	 */
	public final void notifyPagesUpdated() {
		if (matchCenterPages == null) {
			return;
		}

		// Every page completion calls this, so only the completion of the last running page gets
		// past here.
		if (isPreloading()) {
			return;
		}

		// While paused, no refresh is posted; onActivityResume schedules it again.
		if (!cancelRequested) {
			if (matchCenter != null && matchCenter.isLive) {
				postDelayedRefresh(REFRESH_CYCLE_LIVE);
			} else {
				postDelayedRefresh(REFRESH_CYCLE);
			}
		}

		for (MatchCenterPage page : matchCenterPages) {
			if (page != null) {
				BusProvider.getInstance().post(page.getOttoEvent());
			}
		}
		// This is set to success even when some pages failed; hasPreloadedFailures reports those.
		matchCenterStatus = RequestStatus.STATUS_SUCCESS;
		BusProvider.getInstance().post(new OttoEvent.FinalMatchCenterCallFinished());
	}

	public void loadMatchCenter(@Nullable String matchId) {
		if (cancelRequested) {
			return;
		}
		// cancelTimers also cancels every queued call, so page calls still running from the
		// previous cycle are dropped before the new stage call.
		cancelRefresh();
		cancelTimers();
		// The cycle is measured from the start of this request, not from when its response
		// arrives.
		lastMatchCenterCallInMS = System.currentTimeMillis();
		matchCenterStatus = RequestStatus.STATUS_RUNNING;
		BusProvider.getInstance().post(new OttoEvent.MatchCenterEvent(null, matchCenterStatus));
		Call<StageDto> call; 
		if (matchId != null) {
			call = getApiService().getStageById(matchId, true);
		} else {
			call = getApiService().getStage(true);
		}

		callQueue.enqueue(call, new Callback<StageDto>() {
			@Override
			public void onResponse(@NonNull Call<StageDto> call, @NonNull Response<StageDto> response) {
				StageDto data = response.body();
				if (response.isSuccessful() && data != null) {
					matchCenter.stage = data;
					if (data.getLiveticker() == null) {
						matchCenter.isLive = false;
						matchCenter.liveMatch = null;
					} else {
						// The stage counts as live only when it has a liveticker, the match period
						// is active and the ticker is enabled. The live match then replaces the
						// selected match.
						if (SoccerMatchPeriod.isActivePeriod(data.getMatchDto().getPeriod())
								&& data.getLiveticker().isEnabled()) {
							matchCenter.isLive = true;
							matchCenter.liveMatch = data.getMatchDto();
							matchCenter.selectedMatch = matchCenter.liveMatch;
							matchCenter.currentCompetition = TeamHandler.getInstance()
									.getCompetitionFromId(matchCenter.liveMatch.getCompetitionId());
						} else {
							matchCenter.isLive = false;
							matchCenter.liveMatch = null;
						}
					}
					if (matchCenter.isLive) {
						loadStandingViewConfig();
					} else {
						// While TeamHandler.checkLoading() is true, the non-live path creates no
						// pages.
						if (!TeamHandler.getInstance().checkLoading()) {
							Call<List<MatchDto>> matchesCall = null;
							if (!TeamHandler.getInstance().checkLoading()) {
								Team team = TeamHandler.getInstance().getSelectedTeam();
								try {
									// The season arrives as a string. A parse error is only logged
									// and matchesCall stays null.
									int seasonId = Integer.parseInt(matchCenter.stage.getMatchDto().getSeason());
									matchesCall = getApiService().getMatchesBySeasonAndTeam(seasonId, team.getId());
								} catch (Exception e) {
									Log.d("NMS_LOG", "Exception: " + e.getLocalizedMessage(), e );
								}
							}

							callQueue.enqueue(matchesCall, new Callback<List<MatchDto>>() {
								@Override
								public void onResponse(@NonNull Call<List<MatchDto>> call, @NonNull Response<List<MatchDto>> response) {

									List<MatchDto> dtoList = response.body();
									if (response.isSuccessful() && dtoList != null) {
										// If the matches call fails or has no body, pages are
										// still built with the earlier list.
										matchCenter.matchesByCompetitionId = new ArrayList<>(dtoList);
									}
									if (selectInitialMatch()) loadStandingViewConfig();
								}

								@Override
								public void onFailure(@NonNull Call<List<MatchDto>> call, @NonNull Throwable t) {
									if (selectInitialMatch()) loadStandingViewConfig();
								}
							});
						}
					}
				} else {
					onMatchCenterFailure();
				}
			}

			@Override
			public void onFailure(@NonNull Call<StageDto> call, @NonNull Throwable t) {
				onMatchCenterFailure();
			}
		});

	}

	/**
	 * With no match chosen yet, the stage's match is selected when it is among the selected team's
	 * matches (of the chosen competition, if any), else the next of them, else the last. It becomes
	 * the initial match, and its competition the current one when none is chosen. Returns false when
	 * the stage of that match is loaded first.
	 */
	public final boolean selectInitialMatch() {
		if (matchCenter.selectedMatch != null) return true;
		MatchDto stageMatch = matchCenter.stage.getMatchDto();
		ArrayList<MatchDto> matches = matchCenter.currentCompetition != null
				? matchCenter.getMatchesForCompetition(matchCenter.currentCompetition)
				: new ArrayList<>(matchCenter.matchesByCompetitionId);
		Collections.sort(matches, new MatchKickoffComparator());
		MatchDto pick = null;
		for (MatchDto match : matches) {
			if (match.getId().equals(stageMatch.getId())) { pick = match; break; }
			if (pick == null && match.getStartDate().getTime() > System.currentTimeMillis()) pick = match;
		}
		if (pick == null) pick = matches.isEmpty() ? stageMatch : matches.get(matches.size() - 1);
		matchCenter.selectedMatch = matchCenter.initialMatch = pick;
		if (matchCenter.currentCompetition == null) {
			matchCenter.currentCompetition = TeamHandler.getInstance().getCompetitionFromId(pick.getCompetitionId());
		}
		if (matchCenter.isStageMatchTheSelectedMatch()) return true;
		loadMatchCenter(pick.getId());
		return false;
	}

	public final ApiService getApiService() {
		if (restClient == null) {
			restClient = (new RestClientFactory()).create(Mandant.getBackendBaseUrl());
		}
		return restClient.getApiService();
	}

	public void loadStandingViewConfig() {
		MatchDto match = BackgroundHandler.getInstance().matchCenter.selectedMatch;
		ManagedCompetitionPhaseDto phase = BackgroundHandler.getInstance().matchCenter
				.getActivePhaseRelation();

		// A missing match or sport type ends the cycle as a failure. A missing phase skips the
		// standing config and builds the pages directly.
		if (match == null || match.getSportType() == null) {
			onMatchCenterFailure();
			return;
		}

		if (phase == null) {
			createPages();
			return;
		}

		Call<ManagedSportStandingViewDto> call = getApiService()
				.getStandingsViewConfig(match.getSportType().name(), phase.getKnockoutPhase());
		callQueue.enqueue(call, new Callback<ManagedSportStandingViewDto>() {
			@Override
			public void onResponse(@NonNull Call<ManagedSportStandingViewDto> call,
					@NonNull Response<ManagedSportStandingViewDto> response) {
				ManagedSportStandingViewDto data = response.body();
				// A successful response with an empty body sets the config to null.
				if (response.isSuccessful()) {
					matchCenter.setStandingViewConfig(data);
					createPages();
				} else {
					BackgroundHandler.this.onMatchCenterFailure();
				}
			}

			@Override
			public void onFailure(@NonNull Call<ManagedSportStandingViewDto> call, @NonNull Throwable t) {
				onMatchCenterFailure();
			}
		});
	}

	public void loadPage(MatchcenterPageEnum pageEnum) {
		if (getMatchcenterPageBy(pageEnum) != null) {
			loadPageData(getMatchcenterPageBy(pageEnum));
		}
	}

	public final void createPages() {
		MatchcenterPageEnum[] pageEnums;
		// Live gets the live pages. A selected match that has already started, with a competition
		// set, gets the after pages. Everything else gets the before pages.
		if (matchCenter.isLive) {
			pageEnums = MatchcenterPageEnum.getLive();
		} else if (matchCenter.currentCompetition != null && matchCenter.selectedMatch != null
				&& matchCenter.selectedMatch.getStartDate().getTime() < Calendar.getInstance().getTimeInMillis()) {
			pageEnums = MatchcenterPageEnum.getAfter();
		} else {
			pageEnums = MatchcenterPageEnum.getBefore();
		}
		// The array is replaced as a whole, so callbacks of older pages no longer match any entry
		// by identity.
		matchCenterPages = new MatchCenterPage[pageEnums.length];
		for (int i = 0; i < matchCenterPages.length; i++) {
			MatchCenterPage page = MatchcenterPageEnum.createPageForEnum(pageEnums[i]);
			matchCenterPages[i] = page;
			// Null pages stay in the array and are skipped by the status checks.
			if (page != null) {
				loadPageData(page);
			}
		}
	}

	public final void loadPageData(final MatchCenterPage page) {
		// A page whose call is still running is not reloaded. The single-object call wins, and the
		// list call is used only when getCall returns null. With neither call, the status stays
		// unchanged.
		if (page.status != RequestStatus.STATUS_RUNNING && matchCenter.selectedMatch != null) {
			Call call = page.getCall(getApiService());

			if (call != null) {
				callQueue.enqueue(call, new Callback<MatchCenterObject>() {

					@Override
					public void onResponse(@NonNull Call<MatchCenterObject> call,
							@NonNull Response<MatchCenterObject> response) {

						MatchCenterObject data = response.body();
						if (response.isSuccessful() && data != null) {
							page.setData(data);
							page.status = RequestStatus.STATUS_SUCCESS;
						} else {
							page.status = RequestStatus.STATUS_FAILURE;
						}
						handlePageResponse(BackgroundHandler.this, page);
					}

					@Override
					public void onFailure(@NonNull Call<MatchCenterObject> call, @NonNull Throwable t) {
						page.status = RequestStatus.STATUS_FAILURE;
						handlePageFailure(BackgroundHandler.this, page);
					}
				});
				page.status = RequestStatus.STATUS_RUNNING;

			} else {
				call = page.getListCall(getApiService());
				// TODO: can lists be combined with singular objects?
				if (call != null) {
					callQueue.enqueue(call, new Callback<List<MatchCenterObject>>() {
						@SuppressWarnings("unchecked") // no way to check generic lists
						@Override
						public void onResponse(@NonNull Call<List<MatchCenterObject>> call,
								@NonNull Response<List<MatchCenterObject>> response) {

							List<MatchCenterObject> data = response.body();
							if (response.isSuccessful() && data != null) {
								page.setDataList((List) data);
								page.status = RequestStatus.STATUS_SUCCESS;
							} else {
								page.status = RequestStatus.STATUS_FAILURE;
							}
							handlePageResponse(BackgroundHandler.this, page);
						}

						@Override
						public void onFailure(@NonNull Call<List<MatchCenterObject>> call, @NonNull Throwable t) {
							page.status = RequestStatus.STATUS_FAILURE;
							handlePageFailure(BackgroundHandler.this, page);
						}
					});
					page.status = RequestStatus.STATUS_RUNNING;
				}
			}
		}
	}

	public static void handlePageResponse(BackgroundHandler handler, MatchCenterPage page) {
		OttoEvent ottoEvent = page.getOttoEvent();

		if (page.hasContent()) {
			ottoEvent.responseStatus = RequestStatus.STATUS_SUCCESS;
		} else {
			ottoEvent.responseStatus = RequestStatus.STATUS_NO_DATA;
		}

		RequestStatus status = ottoEvent.responseStatus;
		// The status is written only if the page still belongs to the current array.
		// notifyPagesUpdated runs in either case.
		if (handler.matchCenterPages != null && handler.matchCenterPages.length != 0) {
			for (MatchCenterPage pageTarget : handler.matchCenterPages) {
				if (pageTarget == page) {
					page.status = status;
					break;
				}
			}
		}

		handler.notifyPagesUpdated();
	}

	public static void handlePageFailure(BackgroundHandler handler, MatchCenterPage page) {
		OttoEvent ottoEvent = page.getOttoEvent();

		RequestStatus status = RequestStatus.STATUS_FAILURE;
		ottoEvent.responseStatus = status;

		if (handler.matchCenterPages != null && handler.matchCenterPages.length != 0) {
			for (MatchCenterPage pageTarget : handler.matchCenterPages) {
				if (pageTarget == page) {
					page.status = status;
					break;
				}
			}
		}
		handler.notifyPagesUpdated();
	}

	/**
	 * @return the pages of {@code matchCenterPages} that have content. If the
	 *         array is {@code null} an empty List is returned.<br>
	 */
	public ArrayList<MatchCenterPage> getPagesWithContentAsList() {
		ArrayList<MatchCenterPage> outputList = new ArrayList<MatchCenterPage>();
		if (matchCenterPages != null) {
			for (MatchCenterPage page : matchCenterPages) {
				if (page != null && page.hasContent()) {
					outputList.add(page);
				}
			}
		}
		return outputList;
	}

	public boolean hasContentInPage(MatchcenterPageEnum pageEnum) {
		MatchCenterPage page = getMatchcenterPageBy(pageEnum);
		if (page != null) {
			return page.hasContent();
		}
		return false;
	}

	public MatchCenterPage getMatchcenterPageBy(MatchcenterPageEnum pageEnum) {
		if (pageEnum != null && matchCenterPages != null) {
			// The first page with that enum wins, and a null enum gives null.
			for (MatchCenterPage page : matchCenterPages) {
				if (page != null && page.pageEnum == pageEnum) {
					return page;
				}
			}
		}
		return null;
	}

	public void clearPages() {
		matchCenterPages = null;
	}

}
