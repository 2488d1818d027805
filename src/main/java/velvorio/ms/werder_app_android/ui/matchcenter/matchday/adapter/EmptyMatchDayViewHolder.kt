package velvorio.ms.werder_app_android.ui.matchcenter.matchday.adapter

import velvorio.ms.werder_app_android.databinding.EmptyRowBinding

/** The row shown for a matchday without matches. */
class EmptyMatchDayViewHolder(viewBinding: EmptyRowBinding) : MatchDayViewHolder(viewBinding.root)
