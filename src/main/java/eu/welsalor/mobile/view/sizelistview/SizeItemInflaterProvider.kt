package eu.welsalor.mobile.view.sizelistview

import android.view.LayoutInflater
import android.view.ViewGroup
import eu.welsalor.mobile.view.sizelistview.databinding.SizeListTextItemBinding

// The passed inflater is ignored; a new one is taken from the parent's context.
internal val SizeItemInflaterProvider: (LayoutInflater, ViewGroup) -> SizeListTextItemBinding = { _, root: ViewGroup ->
    SizeListTextItemBinding.inflate(LayoutInflater.from(root.context), root, false)
}
