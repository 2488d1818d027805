/*
 * Abstract base for one match center page. It holds the page enum, a title resource id, an event
 * and a request status, while subclasses build the Retrofit call from ApiService, take its result
 * through setData or setDataList, and create the page fragment.
 */
package velvorio.ms.werder_app_android.ui.matchcenter;

import androidx.annotation.NonNull;

import java.util.List;

import velvorio.ms.werder_app_android.data.enums.CompetitionType;
import velvorio.ms.werder_app_android.data.enums.MatchcenterPageEnum;
import velvorio.ms.werder_app_android.data.enums.RequestStatus;
import velvorio.ms.werder_app_android.rest.service.ApiService;
import velvorio.ms.werder_app_android.ui.matchcenter.background.OttoEvent;
import velvorio.ms.werder_app_android.ui.matchcenter.base.MatchcenterBaseFragment;

import retrofit2.Call;

public abstract class MatchCenterPage{
    public int titleRessourceId;

    public MatchcenterPageEnum pageEnum;
    public OttoEvent event;
    /**
     * Starts as STATUS_UNKNOWN and is marked non-null, so always assign a RequestStatus rather
     * than null.
     */
    @NonNull
    public RequestStatus status = RequestStatus.STATUS_UNKNOWN;

    public MatchCenterPage(MatchcenterPageEnum pageEnum) {
        this.pageEnum = pageEnum;
    }

    public abstract OttoEvent getOttoEvent();

    public abstract void setData(Object o);

    public abstract void setDataList(List<?> list);

    /**
     * T is inferred at each call site, not fixed by the subclass.
     */
    public abstract <T>Call<T> getCall(ApiService apiService);

    public abstract <T>Call<List<?>> getListCall(ApiService apiService);

    public abstract boolean isInCompetition(CompetitionType type);

    public abstract MatchcenterBaseFragment newFragmentInst();

    public abstract boolean hasContent();
}
