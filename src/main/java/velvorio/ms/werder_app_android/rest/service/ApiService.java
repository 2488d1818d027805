/*
 * Declares the Retrofit endpoint interface for the app's backend. Each method maps to one HTTP
 * request relative to the base URL of the Retrofit instance that implements it: @Path values fill
 * the {placeholders}, and @Query values are appended as URL parameters. Every method whose name
 * ends in Test targets an api/rest path and returns a raw Gson JsonObject or JsonArray for manual
 * parsing, and several share a path with a typed sibling. Nothing is sent until the caller
 * executes or enqueues the returned Call, and each Call can run only once.
 */
package velvorio.ms.werder_app_android.rest.service;

import androidx.annotation.Nullable;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import velvorio.ms.werder_app_android.data.WidgetUrl;
import velvorio.ms.werder_app_android.data.bet.BetGameMatchDto;
import velvorio.ms.werder_app_android.data.bet.SingleBetDto;
import velvorio.ms.werder_app_android.data.gallery.ImageGallery;
import velvorio.ms.werder_app_android.data.lineup.OldLineup;
import velvorio.ms.werder_app_android.data.matchcenter.MatchReport;
import velvorio.ms.werder_app_android.data.matchcenter.StageDto;
import velvorio.ms.werder_app_android.data.matchcenter.Ticker.LiveTicker;
import velvorio.ms.werder_app_android.data.matchcenter.match.LineupDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchDto;
import velvorio.ms.werder_app_android.data.matchcenter.match.MatchStats;
import velvorio.ms.werder_app_android.data.matchdate.MatchDateItem;
import velvorio.ms.werder_app_android.data.news.News;
import velvorio.ms.werder_app_android.data.social.SocialItem;
import velvorio.ms.werder_app_android.data.standings.ManagedSportStandingViewDto;
import velvorio.ms.werder_app_android.data.standings.ProvidedStandingWithRoundDto;
import velvorio.ms.werder_app_android.data.team.ManagedCompetitionSeasonRelationDto;
import velvorio.ms.werder_app_android.data.team.ManagedTeamDto;
import velvorio.ms.werder_app_android.data.team.squad.OLDSquad;
import velvorio.ms.werder_app_android.data.team.squad.player.Player;
import velvorio.ms.werder_app_android.data.team.squad.player.PlayerWithStats;
import velvorio.ms.werder_app_android.data.user.User;
import velvorio.ms.werder_app_android.data.user.UserPremium;
import velvorio.ms.werder_app_android.data.video.VideoItem;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {

    /*
     * Mockapi start
     */

    @GET("api/mockticket")
    Call<TicketResponse> changeMockTicket(
        @Query("ticket") String ticket
    );

    /*
     * Mockapi end
     */

    /**
     * Live
     */

    @GET("matchcenter/match/{matchID}/widget/matchstatsplus")
    Call<MatchStats> getMatchStats(@Path("matchID") String matchID);

    /**
     * The placeholder is bound by the annotation value matchId, not by the parameter name
     * testMatchID, and hide is sent as filterNonPublishable, so hide=true produces
     * ?filterNonPublishable=true.
     */
    @GET("matchcenter/match/{matchId}/liveticker")
    Call<LiveTicker> getTicker(
            @Path("matchId") String testMatchID,
            @Query("filterNonPublishable") boolean hide
    );

    /**
     * Both values become path segments through their string form, so isKnockoutPhase=true yields
     * .../standing/knockout/true, and a null sportType makes Retrofit throw because path values
     * may not be null.
     */
    @GET("matchcenter/config/sport/{sportType}/standing/knockout/{isKnockoutPhase}")
    Call<ManagedSportStandingViewDto> getStandingsViewConfig(
            @Path("sportType") String sportType,
            @Path("isKnockoutPhase") boolean isKnockoutPhase
    );

    /**
     * The boxed Integers accept null, but Retrofit rejects a null path value when the call is
     * built, so season and matchday must be set; for example, 2023 and 5 give
     * .../season/2023/matchday/5/standing.
     */
    @GET("matchcenter/competition/{competition}/season/{season}/matchday/{matchday}/standing")
    Call<List<ProvidedStandingWithRoundDto>> getSoccerQualificationStandings(
            @Path("competition") String competitionId,
            @Path("season") Integer season,
            @Path("matchday") Integer matchday
    );

    /**
     * Query-based lineup request: the id is appended as ?match=..., and getLineupTest reads the
     * same path as a raw JsonObject instead of OldLineup.
     */
    @GET("api/rest/match/lineup")
    @Deprecated
    Call<OldLineup> getOldLineup(@Query("match") String testMatchID);

    /**
     * Path-based lineup request whose body is converted into a list with one LineupDto per
     * element.
     */
    @GET("matchcenter/match/{matchId}/lineup")
    Call<List<LineupDto>> getLineup(@Path("matchId") String matchId);

    /**
     * All three filters are Strings, so passing null for any of them omits that parameter from the
     * URL instead of failing.
     */
    @GET("api/rest/match/standings")
    Call<JsonArray> getStandingsTest(@Query("_format") String format, @Query("competition") String competition, @Query("matchDay") String matchDay);

    /**
     * season is a boxed Integer but is used as a path value, so it must not be null.
     */
    @GET("matchcenter/competition/{competitionId}/season/{season}/match")
    Call<List<MatchDto>> getMatchesBySeasonAndCompetition(
        @Path("competitionId") String competitionId,
        @Path("season") Integer season
    );

    /**
     * The stage for one given match; the primitive boolean cannot be left out, so
     * filterNonPublishable is always present.
     */
    @GET("matchcenter/match/{matchId}/stage")
    Call<StageDto> getStageById(
        @Path("matchId") String matchId,
        @Query("filterNonPublishable") boolean filterNonPublishable
    );

    /**
     * Sends no match id, only the publishable filter.
     */
    @GET("matchcenter/stage")
    Call<StageDto> getStage(@Query("filterNonPublishable") boolean filterNonPublishable);

    /**
     * Kader
     */

    @GET("api/rest/match/kader")
    Call<OLDSquad> getSquad(
            @Query("teamId") String teamID,
            @Query("_format") String format
    );

    @GET("api/rest/match/player")
    Call<JsonObject> getPlayerDetailsTest(
            @Query("_format") String format,
            @Query("id") String testPlayerId
    );

    /**
     * season is a String here and is inserted URL-encoded into the path, so "2023" gives
     * .../season/2023/player/{playerId}/stats.
     */
    @GET("matchcenter/competition/{competitionId}/season/{season}/player/{playerId}/stats")
    Call<PlayerWithStats> getPlayerStats(
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Path("playerId") String playerId
    );

    /**
     * The competition segment is the literal * character, not a placeholder, so only season and
     * playerId vary. The same path shape as getPlayerStats is read here as Player rather than
     * PlayerWithStats.
     */
    @GET("matchcenter/competition/*/season/{season}/player/{playerId}/stats")
    Call<Player> getPlayerDetail(
            @Path("season") String season,
            @Path("playerId") String playerId
    );

    /**
     * News
     */

    @GET("api/rest/news/list")
    Call<JsonArray> getNewsTest(
            @Query("_format") String format,
            @Query("onlyMobile") int onlyMobile,
            @Query("orderByDesc") int orderByDesc,
            @Query("limit") int limit
    );

    /**
     * Typed sibling of getNewsTest that adds an offset parameter; because all four numbers are
     * ints, they always appear in the URL.
     */
    @GET("api/rest/news/list")
    Call<List<News>> getNews(
            @Query("_format") String format,
            @Query("onlyMobile") int onlyMobile,
            @Query("orderByDesc") int orderByDesc,
            @Query("limit") int limit,
            @Query("offset") int offset
    );

    /**
     * parent_id is an int here but a String in getNewsDetail; both are rendered as plain text in
     * the query.
     */
    @GET("api/rest/news/detail")
    Call<JsonArray> getNewsDetailTest(
            @Query("_format") String format,
            @Query("parent_id") int parentId,
            @Query("onlyMobile") int onlyMobile
    );

    @GET("api/rest/news/detail?&allowInlineLinks=1")
    Call<ArrayList<News>> getNewsDetail(
            @Query("_format") String format,
            @Query("parent_id") String parentId,
            @Query("onlyMobile") int onlyMobile
    );

    /**
     * Betting
     */

    @GET("bet/current?withService=false")
    Call<BetGameMatchDto> getBettingId();

    /**
     * The converter serializes SingleBetDto into the POST body, and the response body is read as a
     * single Integer.
     */
    @POST("bet/simple")
    Call<Integer> postMatchBet(@Body SingleBetDto body);

    /**
     * Social
     */
    @GET("api/rest/social/list")
    Call<JsonArray> getSocialTest(
            @Query("_format") String format,
            @Query("filterByType") String filterByType,
            @Query("filterByCategory") @Nullable String filterByCategory, //(null allowed)
            @Query("orderBy") String orderBy,
            @Query("orderByDesc") int orderByDesc,
            @Query("limit") int limit
    );

    /**
     * Typed sibling of getSocialTest with an extra olderThanById parameter; because
     * filterByCategory and olderThanById are Strings, passing null leaves them out of the URL.
     */
    @GET("api/rest/social/list")
    Call<List<SocialItem>> getSocial(
            @Query("_format") String format,
            @Query("filterByType") String filterByType,
            @Query("filterByCategory") @Nullable String filterByCategory, //(null allowed)
            @Query("orderBy") String orderBy,
            @Query("orderByDesc") int orderByDesc,
            @Query("limit") int limit,
            @Query("olderThanById") String olderThanById
    );


    /**
     * Videos
     */

    @GET("api/rest/video/list")
    Call<JsonArray> getVideosTest(
            @Query("_format") String format,
            @Query("orderBy") String orderBy,
            @Query("orderByDesc") int orderByDesc,
            @Query("limit") int limit,
            @Query("page") String page,
            @Query("subscriptionType") String subscriptionType,
            @Query("query") String query,
            @Query("videoId") String videoId
    );

    /**
     * Same parameters as getVideosTest but typed: page, subscriptionType, query and videoId are
     * omitted when null, while orderByDesc and limit are always sent.
     */
    @GET("api/rest/video/list")
    Call<List<VideoItem>> getVideos(
            @Query("_format") String format,
            @Query("orderBy") String orderBy,
            @Query("orderByDesc") int orderByDesc,
            @Query("limit") int limit,
            @Query("page") String page,
            @Query("subscriptionType") String subscriptionType,
            @Query("query") String query,
            @Query("videoId") String videoId
    );

    /**
     * Query-based widget lookup without _format; getWidgetUrl builds the same WidgetUrl from a
     * path that also contains the season.
     */
    @Deprecated
    @GET("api/rest/match/widget")
    Call<WidgetUrl> getWidgetUrlByCompetitionId(
            @Query("competition") String competition,
            @Query("match") String match
    );

    /**
     * Raw JsonObject form of the api/rest/match/widget request, adding _format.
     */
    @GET("api/rest/match/widget")
    Call<JsonObject> getWidgetUrlTest(
            @Query("_format") String format,
            @Query("competition") String competition,
            @Query("match") String match
    );

    /**
     * Unlike every other matchcenter path here, this one carries an api/ prefix; season is an int,
     * so 2023 yields .../match/{competition}/2023/{matchId}.
     */
    @GET("api/matchcenter/widget/mobile/match/{competition}/{season}/{matchId}")
    Call<WidgetUrl> getWidgetUrl(
            @Path("competition") String competition,
            @Path("season") int season,
            @Path("matchId") String matchId
    );

    /**
     * The User is serialized as the PUT body and the reply is read as UserPremium;
     * putUserPremiumTest sends the same request but keeps the raw JsonObject.
     */
    @PUT("api/rest/video/user/has/premium")
    Call<UserPremium> putUserPremium(
            @Body User request
    );

    @PUT("api/rest/video/user/has/premium")
    Call<JsonObject> putUserPremiumTest(
            @Body User request
    );

    /**
     * matchDay is a boxed Integer query value, so null drops it and only competition is sent.
     */
    @Deprecated
    @GET("api/rest/match/matchday")
    Call<List<MatchDateItem>> getMatchDay(@Query("competition") String competition, @Query("matchDay") Integer matchDay);

    /**
     * All three values are required, because Retrofit throws on null path values.
     */
    @GET("matchcenter/competition/{competitionId}/season/{season}/matchday/{matchday}/match")
    Call<List<MatchDto>> getMatchDayBySeasonAndCompetition(
            @Path("competitionId") String competitionId,
            @Path("season") Integer season,
            @Path("matchday") Integer matchday
    );

    /**
     * Raw JsonArray form of the api/rest/match/matchday request, with matchDay passed as a String.
     */
    @GET("api/rest/match/matchday")
    Call<JsonArray> getMatchDayTest(
            @Query("_format") String format,
            @Query("competition") String competition,
            @Query("matchDay") String matchDay
    );


    /*
       REST GALLERY START
    */

    @GET("api/rest/gallery/list")
    Call<List<ImageGallery>> getGallery(
            @Query("_format") String format,
            @Query("orderByDesc") int orderByDesc,
            @Query("galleryId") String galleryId
    );

    /**
     * Same request as getGallery but returning an untyped JsonArray; a null galleryId omits that
     * filter.
     */
    @GET("api/rest/gallery/list")
    Call<JsonArray> getGalleryTest(
            @Query("_format") String format,
            @Query("orderByDesc") int orderByDesc,
            @Query("galleryId") String galleryId
    );

    /*
       REST GALLERY END
    */

    /*
       REST MATCH REPORT START
    */

    @GET("api/rest/news/matchreport")
    Call<MatchReport> getMatchReports(@Query("match") String match);

    @GET("api/rest/news/matchreport")
    Call<JsonObject> getMatchReportsTest(
            @Query(value = "_format") String format,
            @Query(value = "match") String mid
    );

    /*
       REST MATCH REPORT END
    */

    /*
        REST CARD START
    */

    @GET("api/rest/card/balance")
    Call<JsonObject> getCardBalanceTest(
            @Query(value = "_format") String format,
            @Query("card_nr") String matchId
    );

    /*
        REST CARD END
    */

    /*
        REST Gameinfo START
     */

    @GET("api/rest/match/game/info")
    Call<JsonObject> getGameinfoTest(
            @Query(value = "_format") String format,
            @Query(value = "match") String match
    );

    /*
       REST Gameinfo END
    */

    /*
       REST Lineup START
    */

    @GET("api/rest/match/lineup")
    Call<JsonObject> getLineupTest(
            @Query(value = "_format") String format,
            @Query(value = "match") String match
    );

    /*
       REST Lineup END
    */

    /*
       REST LIVETICKER START
    */

    @GET("api/rest/match/liveticker")
    Call<JsonObject> getTickerTest(
            @Query(value = "_format") String format,
            @Query(value = "match") String match
    );

    /*
       REST LIVETICKER END
    */

    @GET("matchcenter/season/{season}/team/{teamId}/match")
    Call<List<MatchDto>> getMatchesBySeasonAndTeam(
        @Path("season") int season,
        @Path("teamId") String teamId
    );

    /**
     * Uses the same path as getMatchesBySeasonAndTeam but takes teamId first and season as a
     * String. Binding goes by annotation name, so the URL still puts season before team even
     * though the argument order is reversed, and callers must not swap the two.
     */
    @GET("matchcenter/season/{season}/team/{teamId}/match")
    Call<ArrayList<MatchDto>> getMatchDates(
        @Path("teamId") String teamId,
        @Path("season") String season
    );

    /**
     * Converts the response into one MatchDto rather than a list.
     */
    @GET("matchcenter/competition/{competitionId}/team/{teamId}/match/home/next")
    Call<MatchDto> getNextHomeMatch(
        @Path("competitionId") String competitionId,
        @Path("teamId") String teamId
    );

    /**
     * The lower-case teamid placeholder is bound by its matching annotation value, and the result
     * is an ArrayList of relation DTOs.
     */
    @GET("matchcenter/config/season/current/team/{teamid}/competition")
    Call<ArrayList<ManagedCompetitionSeasonRelationDto>> getCompetitions(@Path("teamid") String teamId);

    @GET("matchcenter/config/team")
    Call<ArrayList<ManagedTeamDto>> getTeamInfo();

    /*
        REST MATCH CENTER START
    */

    @GET("api/rest/match/matchcenter")
    Call<JsonObject> getMatchCenterTest(
            @Query(value = "_format") String format
    );

    /**
     * limit, offset, homegames and version are ints and always sent, while competition, teamRef
     * and sinceDate are omitted when null.
     */
    @GET("api/rest/match/list")
    Call<JsonArray> getMatchDatesTest(
            @Query(value = "_format") String format,
            @Query(value = "competition") String competition,
            @Query(value = "teamRef") String teamRef,
            @Query(value = "limit") int limit,
            @Query(value = "offset") int offset,
            @Query(value = "sinceDate") String sinceDate,
            @Query(value = "homegames") int homegames,
            @Query(value = "version") int version
    );

    /*
        REST MATCH CENTER END
    */

    @GET("matchcenter/competition/{competitionId}/season/{season}/team/{teamId}/phase/{phase}/match")
    Call<ArrayList<MatchDto>> getMatchesForKnockoutStandings(
            @Path("competitionId") String competitionId,
            @Path("season") String season,
            @Path("teamId") String teamId,
            @Path("phase") String phase
    );
}
