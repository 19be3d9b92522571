package eu.welsalor.mobile.view.smallhorizontalimagelistview

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.view.smallhorizontalimagelistview.databinding.SmallHorizontalImageListItemBinding

// The passed inflater is ignored; a new one is taken from the parent's context.
internal val ImageItemInflaterProvider: (LayoutInflater, ViewGroup) -> SmallHorizontalImageListItemBinding = { _, root: ViewGroup ->
    SmallHorizontalImageListItemBinding.inflate(LayoutInflater.from(root.context), root, false)
}
