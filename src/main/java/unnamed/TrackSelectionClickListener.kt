package unnamed

import android.view.View
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.StyledPlayerControlView
import com.google.android.exoplayer2.util.Assertions
import velvorio.ms.werder_app_android.ui.bet.MatchBetActivity

class TrackSelectionClickListener(private val target : Any, private val id : Int) :View.OnClickListener{
    override fun onClick(view: View?) {
        when(id){
            0->{
                val trackSelectionItem = target as StyledPlayerControlView.g
                val defaultTrackSelector: DefaultTrackSelector? = trackSelectionItem.`this$0$`.t0
                if (defaultTrackSelector != null) {
                    var parametersBuilder = defaultTrackSelector.getParameters().buildUpon()
                    for (rendererIndex in trackSelectionItem.d) {
                        parametersBuilder =
                            parametersBuilder
                                .clearSelectionOverrides(rendererIndex)
                                .setRendererDisabled(rendererIndex, true)
                    }
                    Assertions.checkNotNull(trackSelectionItem.`this$0$`.t0).setParameters(parametersBuilder)
                    trackSelectionItem.`this$0$`.q0.dismiss()
                }
            }
            else->{
                val betActivity = target as MatchBetActivity
                betActivity.loadBettingData()
            }
        }

    }
}
