/*
 * Holds the pre-match or post-match report tab, chosen by the enum passed to the constructor.
 * getCall fetches both reports for the selected match through a service bound to the frontend base
 * URL, and setData stores the returned MatchReport. hasContent checks only the half that belongs
 * to this page, so one response shape serves both the pre and the post page. The enum is also
 * handed to the fragment so it shows the matching half.
 */
package velvorio.ms.werder_app_android.ui.matchcenter.report;

import android.os.Bundle;

import java.util.List;

import velvorio.ms.werder_app_android.R;
import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.rest.RestClientFactory;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.MatchCenterPage;
import velvorio.ms.werder_app_android.ui.matchcenter.background.BackgroundHandler;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;
import velvorio.ms.werder_app_android.util.Mandant;

import retrofit2.Call;

/**
 * This class handles the reports which are displayed in the match center.
 * There is one report before and one after the match.
 */
public class MatchReportMCPage extends MatchCenterPage {

    /**
     * An instance field, unlike the static enums of the other pages, so a pre page and a post page
     * each keep their own value.
     */
    public MatchcenterPageEnum pageEnum;
    public MatchReport report;

    public MatchReportMCPage(MatchcenterPageEnum pageGroup) {
        super(pageGroup);
        this.pageEnum = pageGroup;
        // Only POST_REPORT gets the post title, and any other group falls back to the pre-report
        // title.
        if (pageEnum == MatchcenterPageEnum.POST_REPORT) {
            this.titleRessourceId = R.string.tab_title_match_post_report;
        } else {
            this.titleRessourceId = R.string.tab_title_pre_report;
        }
    }

    @Override
    public <T> Call<T> getCall(ApiService apiService) {
        //use ApiService from RestClientFactory cause the base
        //url differs depending on current Mandant
        ApiService service = new RestClientFactory()
                .create(Mandant.getFrontendBaseUrl())
                .getApiService();
        // The passed apiService is not used. Without a selected match the request is still made,
        // with an empty id, instead of failing here.
        MatchDto matchDto = BackgroundHandler.getInstance().matchCenter.selectedMatch;
        String matchId = matchDto != null ? matchDto.getId() : "";

        return (Call<T>) service.getMatchReports(matchId);
    }

    @Override
    public void setData(Object data) {
        // Null data clears the report, so hasContent turns false, and non-null data must be a
        // MatchReport or the cast throws.
        report = (MatchReport) data;
        if (data != null) {
            report.before = ((MatchReport) data).before;
            report.after = ((MatchReport) data).after;
        }
    }

    @Override
    public boolean hasContent() {
        if (report == null) {
            return false;
        } else if (this.pageEnum == MatchcenterPageEnum.POST_REPORT) {
            // Post pages need the after report and all others the before report, so a response
            // carrying only one of them leaves the other page empty.
            return (report.after) != null;
        } else {
            return (report.before) != null;
        }
    }

    @Override
    public MatchcenterBaseFragment newFragmentInst() {
        MatchReportFragment fragment = MatchReportFragment.newInstance();

        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
        }
        // The fragment gets this page's own group, so pre and post fragments differ.
        args.putSerializable("pageEnum", pageEnum);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public OttoEvent getOttoEvent() {
        return new OttoEvent.MatchReportEvent(report, status);
    }

    @Override
    public void setDataList(List<?> list) {

    }

    @Override
    public <T> Call<List<?>> getListCall(ApiService apiService) {
        return null;
    }

    @Override
    public boolean isInCompetition(CompetitionType compType) {
        return true;
    }

    public MatchReport getReport() {
        return report;
    }
}
