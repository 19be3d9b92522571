/*
 * Models the values a filters feature works with (headers, a sorting entry, toggleable items,
 * brand groups and their ids) as immutable types that can cross Android Parcels. Each type
 * hand-writes its fields in writeToParcel, and its CREATOR reads them back in exactly the same
 * order. Nested values with a fixed declared type are written inline with no type marker and read
 * with that type's own CREATOR. Name, Filters.Color, ScanId and Scans go through
 * writeParcelable/readParcelable, which record the concrete class. State changes such as
 * toggleSelected and selectScan return new copies instead of mutating.
 */
package eu.welsalor.mobile.features.filters.model

import android.os.Parcel
import android.os.Parcelable
import eu.welsalor.mobile.domain.model.esizeme.ScanId
import eu.welsalor.mobile.domain.model.productlist.Filters

/**
 * The sealed root gives every implementer an id and a name and makes it Parcelable. The direct
 * subtypes here are Header, SingleSelect, Selectable, RecommendedBrands and LastSelectedBrands, so
 * a when over a FilterValue can be checked for exhaustiveness.
 */
sealed interface FilterValue: Parcelable {

    val id: Id
    val name: Name

    /**
     * PriceRange is nested here but implements only ClosedRange<Int> and Parcelable, not
     * FilterValue, so it has no id or name. As a ClosedRange it includes both ends: for 10..50,
     * both 10 and 50 are in range. Nothing checks that start is at most endInclusive; start 50
     * with end 10 yields a range whose isEmpty is true.
     */
    data class PriceRange(
        override val start: Int,
        override val endInclusive: Int
    ): ClosedRange<Int>, Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The start bound is written first, and createFromParcel reads it first; swapping either
         * side alone would swap the bounds after a round trip.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(start)
            out.writeInt(endInclusive)
        }

        companion object {

            @JvmField
            val CREATOR = object: Parcelable.Creator<PriceRange> {
                override fun createFromParcel(parcel: Parcel): PriceRange {
                    return PriceRange(
                        start = parcel.readInt(),
                        endInclusive = parcel.readInt()
                    )
                }

                override fun newArray(size: Int): Array<PriceRange?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class Header(
        override val id: Id.Header,
        override val name: Name
    ): FilterValue {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // The id is written inline with no class marker, so the reader must use
            // Id.Header.CREATOR specifically. The name goes through writeParcelable, which stores
            // its class so readParcelable can pick the matching creator.
            id.writeToParcel(out, flags)
            out.writeParcelable(name, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object: Parcelable.Creator<Header> {
                override fun createFromParcel(parcel: Parcel): Header {
                    return Header(
                        id = Id.Header.CREATOR.createFromParcel(parcel),
                        name = parcel.readParcelable<Name>(Header::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<Header?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * SingleSelect narrows id to Id.Item and, unlike Selectable, carries no isSelected flag or
     * toggle.
     */
    sealed interface SingleSelect: FilterValue {

        override val id: Id.Item
        override val name: Name

        /**
         * Sorting is keyed by a string id, Id.Item.Text, written with writeString and read back
         * through Text.CREATOR.
         */
        data class Sorting(
            override val id: Id.Item.Text,
            override val name: Name
        ): SingleSelect {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                id.writeToParcel(out, flags)
                out.writeParcelable(name, flags)
            }

            companion object {

                @JvmField
                val CREATOR = object: Parcelable.Creator<Sorting> {
                    override fun createFromParcel(parcel: Parcel): Sorting {
                        return Sorting(
                            id = Id.Item.Text.CREATOR.createFromParcel(parcel),
                            name = parcel.readParcelable<Name>(Sorting::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Sorting?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * Selectable values never change in place: toggleSelected returns a flipped copy and leaves
     * the receiver untouched. A caller holding a list must put the returned value back into it to
     * keep the change.
     */
    sealed interface Selectable: FilterValue {

        override val id: Id.Item
        val isSelected: Boolean

        fun toggleSelected(): Selectable

        data class Named(
            override val id: Id.Item.Number,
            override val name: Name,
            override val isSelected: Boolean
        ): Selectable {

            override fun toggleSelected(): Named {
                return copy(isSelected = !isSelected)
            }

            override fun describeContents(): Int = 0

            /**
             * The parcel layout is the id as one int, then the name with its class marker, then
             * the flag as an int: 1 for true, 0 for false. The reader treats any non-zero int as
             * true.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                id.writeToParcel(out, flags)
                out.writeParcelable(name, flags)
                out.writeInt(if (isSelected) 1 else 0)
            }

            companion object {
                @JvmField
                val CREATOR = object: Parcelable.Creator<Named> {
                    override fun createFromParcel(parcel: Parcel): Named {
                        return Named(
                            id = Id.Item.Number.CREATOR.createFromParcel(parcel),
                            name = parcel.readParcelable<Name>(Named::class.java.classLoader)!!,
                            isSelected = parcel.readInt() != 0
                        )
                    }

                    override fun newArray(size: Int): Array<Named?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Imaged writes the same three fields as Named, then imageUrl last with writeString. The
         * reader's !! would fail only on a null string, which this writer cannot emit.
         */
        data class Imaged(
            override val id: Id.Item.Number,
            override val name: Name,
            override val isSelected: Boolean,
            val imageUrl: String
        ): Selectable {

            override fun toggleSelected(): Imaged {
                return copy(isSelected = !isSelected)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                id.writeToParcel(out, flags)
                out.writeParcelable(name, flags)
                out.writeInt(if (isSelected) 1 else 0)
                out.writeString(imageUrl)
            }

            companion object {
                @JvmField
                val CREATOR = object: Parcelable.Creator<Imaged> {
                    override fun createFromParcel(parcel: Parcel): Imaged {
                        return Imaged(
                            id = Id.Item.Number.CREATOR.createFromParcel(parcel),
                            name = parcel.readParcelable<Name>(Imaged::class.java.classLoader)!!,
                            isSelected = parcel.readInt() != 0,
                            imageUrl = parcel.readString()!!
                        )
                    }

                    override fun newArray(size: Int): Array<Imaged?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Colored writes its color after the selection flag through writeParcelable, so the
         * concrete Filters.Color class is recorded. On read it is resolved with this class's
         * classloader.
         */
        data class Colored(
            override val id: Id.Item.Number,
            override val name: Name,
            override val isSelected: Boolean,
            val color: Filters.Color
        ): Selectable {

            override fun toggleSelected(): Colored {
                return copy(isSelected = !isSelected)
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                id.writeToParcel(out, flags)
                out.writeParcelable(name, flags)
                out.writeInt(if (isSelected) 1 else 0)
                out.writeParcelable(color, flags)
            }

            companion object {
                @JvmField
                val CREATOR = object: Parcelable.Creator<Colored> {
                    override fun createFromParcel(parcel: Parcel): Colored {
                        return Colored(
                            id = Id.Item.Number.CREATOR.createFromParcel(parcel),
                            name = parcel.readParcelable<Name>(Colored::class.java.classLoader)!!,
                            isSelected = parcel.readInt() != 0,
                            color = parcel.readParcelable<Filters.Color>(Colored::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<Colored?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Every EsizeMe uses the singleton id Id.Item.EsizeMe, so all instances share one id. The
         * scans field tracks the scan list state independently of isSelected.
         */
        data class EsizeMe(
            override val id: Id.Item.EsizeMe,
            override val name: Name,
            override val isSelected: Boolean,
            val scans: Scans
        ): Selectable {

            /**
             * Scans has three shown states: NoScans, LoadingScans holding an optional ScanId, and
             * ScansLoaded holding a selected scan plus the list. EsizeMe writes it with
             * writeParcelable, so the concrete state class travels with the data and selects the
             * right CREATOR on read.
             */
            sealed interface Scans: Parcelable {

                object NoScans: Scans {

                    override fun describeContents(): Int = 0

                    /**
                     * NoScans has no data but still writes a placeholder int, which its CREATOR
                     * reads and discards. Both sides must change together, or every field read
                     * after it would be shifted.
                     */
                    override fun writeToParcel(out: Parcel, flags: Int) {
                        out.writeInt(1)
                    }

                    @JvmField
                    val CREATOR = object: Parcelable.Creator<NoScans> {
                        override fun createFromParcel(parcel: Parcel): NoScans {
                            parcel.readInt()
                            return NoScans
                        }

                        override fun newArray(size: Int): Array<NoScans?> {
                            return arrayOfNulls(size)
                        }
                    }
                }

                /**
                 * Nothing here requires selected to be an element of list, and selectScan does not
                 * check membership either.
                 */
                data class ScansLoaded(
                    val selected: Scan,
                    val list: List<Scan>
                ): Scans {

                    override fun describeContents(): Int = 0

                    /**
                     * The layout is the selected scan inline, then the list size, then each scan
                     * inline. With two scans the parcel holds selected, 2, scan0, scan1, and
                     * List(2) calls Scan.CREATOR twice in that order. An empty list writes just 0
                     * and reads back as an empty list.
                     */
                    override fun writeToParcel(out: Parcel, flags: Int) {
                        selected.writeToParcel(out, flags)
                        out.writeInt(list.size)
                        list.forEach { it.writeToParcel(out, flags) }
                    }

                    companion object {
                        @JvmField
                        val CREATOR = object: Parcelable.Creator<ScansLoaded> {
                            override fun createFromParcel(parcel: Parcel): ScansLoaded {
                                return ScansLoaded(
                                    selected = Scan.CREATOR.createFromParcel(parcel),
                                    list = List(parcel.readInt()) {
                                        Scan.CREATOR.createFromParcel(parcel)
                                    }
                                )
                            }

                            override fun newArray(size: Int): Array<ScansLoaded?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }

                data class LoadingScans(
                    val selectedId: ScanId?
                ): Scans {

                    override fun describeContents(): Int = 0

                    override fun writeToParcel(out: Parcel, flags: Int) {
                        // selectedId may be null. writeParcelable then writes a null marker and
                        // readParcelable returns null, so the reader uses no !! here.
                        out.writeParcelable(selectedId, flags)
                    }

                    companion object {
                        @JvmField
                        val CREATOR = object: Parcelable.Creator<LoadingScans> {
                            override fun createFromParcel(parcel: Parcel): LoadingScans {
                                return LoadingScans(
                                    selectedId = parcel.readParcelable(LoadingScans::class.java.classLoader)
                                )
                            }

                            override fun newArray(size: Int): Array<LoadingScans?> {
                                return arrayOfNulls(size)
                            }
                        }
                    }
                }
            }

            /**
             * Scan pairs a ScanId, written with its class marker, with a display name written as a
             * plain string. Both are required non-null when read back.
             */
            data class Scan(
                val id: ScanId,
                val name: String
            ): Parcelable {

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeParcelable(id, flags)
                    out.writeString(name)
                }

                companion object {
                    @JvmField
                    val CREATOR = object: Parcelable.Creator<Scan> {
                        override fun createFromParcel(parcel: Parcel): Scan {
                            return Scan(
                                id = parcel.readParcelable<ScanId>(Scan::class.java.classLoader)!!,
                                name = parcel.readString()!!
                            )
                        }

                        override fun newArray(size: Int): Array<Scan?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * selectScan only works once scans are loaded: require throws IllegalArgumentException
             * for NoScans or LoadingScans. After the check, scans is smart-cast to ScansLoaded, so
             * its copy replaces only selected and keeps list, id, name and isSelected. Example:
             * ScansLoaded(A, [A, B]).selectScan(B) gives ScansLoaded(B, [A, B]).
             */
            fun selectScan(newSelectedScan: Scan): EsizeMe {
                require(scans is Scans.ScansLoaded)
                return copy(
                    scans = scans.copy(selected = newSelectedScan)
                )
            }

            /**
             * The declared return type is Selectable, not EsizeMe, so a caller needing scans or
             * selectScan on the result must cast it. The copy keeps scans unchanged.
             */
            override fun toggleSelected(): Selectable {
                return copy(isSelected = !isSelected)
            }

            override fun describeContents(): Int = 0

            /**
             * The layout is the id's placeholder int, then the name, the selection int, and scans
             * with its class marker. The CREATOR reads them back in this same order.
             */
            override fun writeToParcel(out: Parcel, flags: Int) {
                id.writeToParcel(out, flags)
                out.writeParcelable(name, flags)
                out.writeInt(if (isSelected) 1 else 0)
                out.writeParcelable(scans, flags)
            }

            companion object {

                @JvmField
                val CREATOR = object: Parcelable.Creator<EsizeMe> {
                    override fun createFromParcel(parcel: Parcel): EsizeMe {
                        return EsizeMe(
                            id = Id.Item.EsizeMe.CREATOR.createFromParcel(parcel),
                            name = parcel.readParcelable<Name>(EsizeMe::class.java.classLoader)!!,
                            isSelected = parcel.readInt() != 0,
                            scans = parcel.readParcelable<Scans>(EsizeMe::class.java.classLoader)!!
                        )
                    }

                    override fun newArray(size: Int): Array<EsizeMe?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }
    }

    /**
     * RecommendedBrands groups Imaged items under one fixed id. The values are written as a size
     * followed by each item inline, so the reader always rebuilds them as Imaged and nothing else.
     */
    data class RecommendedBrands(
        override val id: Id.RecommendedBrands,
        override val name: Name,
        val values: List<Selectable.Imaged>
    ): FilterValue {

        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            id.writeToParcel(out, flags)
            out.writeParcelable(name, flags)
            out.writeInt(values.size)
            values.forEach { it.writeToParcel(out, flags) }
        }

        companion object {

            @JvmField
            val CREATOR = object: Parcelable.Creator<RecommendedBrands> {
                override fun createFromParcel(parcel: Parcel): RecommendedBrands {
                    return RecommendedBrands(
                        id = Id.RecommendedBrands.CREATOR.createFromParcel(parcel),
                        name = parcel.readParcelable<Name>(RecommendedBrands::class.java.classLoader)!!,
                        values = List(parcel.readInt()) {
                            Selectable.Imaged.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<RecommendedBrands?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * LastSelectedBrands mirrors RecommendedBrands but holds Named items. An empty values list
     * writes only the count 0.
     */
    data class LastSelectedBrands(
        override val id: Id.LastSelectedBrands,
        override val name: Name,
        val values: List<Selectable.Named>
    ): FilterValue {
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            id.writeToParcel(out, flags)
            out.writeParcelable(name, flags)
            out.writeInt(values.size)
            // Each Named is written inline without a class marker, which works only because the
            // CREATOR reads exactly Selectable.Named for each of the counted entries.
            values.forEach { it.writeToParcel(out, flags) }
        }

        companion object {

            @JvmField
            val CREATOR = object: Parcelable.Creator<LastSelectedBrands> {
                override fun createFromParcel(parcel: Parcel): LastSelectedBrands {
                    return LastSelectedBrands(
                        id = Id.LastSelectedBrands.CREATOR.createFromParcel(parcel),
                        name = parcel.readParcelable<Name>(LastSelectedBrands::class.java.classLoader)!!,
                        values = List(parcel.readInt()) {
                            Selectable.Named.CREATOR.createFromParcel(parcel)
                        }
                    )
                }

                override fun newArray(size: Int): Array<LastSelectedBrands?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Ids are written inline by the values that hold them, with no type marker, so each holder's
     * declared id type decides which CREATOR reads it back. Changing a holder's id type means
     * changing both its writeToParcel and its CREATOR.
     */
    sealed interface Id: Parcelable {

        /**
         * Header and Item.Number each write a single int, so the bytes alone do not show which was
         * written. A Header with value 3 and a Number with value 3 produce identical parcel
         * content.
         */
        data class Header(
            val value: Int
        ): Id {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(value)
            }

            companion object {

                @JvmField
                val CREATOR = object: Parcelable.Creator<Header> {
                    override fun createFromParcel(parcel: Parcel): Header {
                        return Header(parcel.readInt())
                    }

                    override fun newArray(size: Int): Array<Header?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * Item ids key the choosable entries: Number for Named, Imaged and Colored, Text for
         * Sorting, and the EsizeMe singleton for the scan item.
         */
        sealed interface Item: Id {

            data class Number(
                val value: Int
            ): Item {

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(value)
                }

                companion object {

                    @JvmField
                    val CREATOR = object: Parcelable.Creator<Number> {
                        override fun createFromParcel(parcel: Parcel): Number {
                            return Number(parcel.readInt())
                        }

                        override fun newArray(size: Int): Array<Number?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            data class Text(
                val value: String
            ): Item {

                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(value)
                }

                companion object {

                    @JvmField
                    val CREATOR = object: Parcelable.Creator<Text> {
                        override fun createFromParcel(parcel: Parcel): Text {
                            return Text(parcel.readString()!!)
                        }

                        override fun newArray(size: Int): Array<Text?> {
                            return arrayOfNulls(size)
                        }
                    }
                }
            }

            /**
             * The singleton writes a placeholder int that its CREATOR reads and drops before
             * returning the same instance, keeping the parcel position in step for the fields that
             * follow.
             */
            object EsizeMe: Item {
                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeInt(1)
                }

                @JvmField
                val CREATOR = object: Parcelable.Creator<EsizeMe> {
                    override fun createFromParcel(parcel: Parcel): EsizeMe {
                        parcel.readInt()
                        return EsizeMe
                    }

                    override fun newArray(size: Int): Array<EsizeMe?> {
                        return arrayOfNulls(size)
                    }
                }
            }
        }

        /**
         * This id is a singleton, so any two RecommendedBrands ids are equal, including one read
         * back from a parcel. Like the other objects, it writes a placeholder int that is consumed
         * on read.
         */
        object RecommendedBrands: Id {
            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object: Parcelable.Creator<RecommendedBrands> {
                override fun createFromParcel(parcel: Parcel): RecommendedBrands {
                    parcel.readInt()
                    return RecommendedBrands
                }

                override fun newArray(size: Int): Array<RecommendedBrands?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Same pattern as RecommendedBrands: one shared instance, with a placeholder int written
         * and discarded on read.
         */
        object LastSelectedBrands: Id {

            override fun describeContents(): Int = 0

            override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeInt(1)
            }

            @JvmField
            val CREATOR = object: Parcelable.Creator<LastSelectedBrands> {
                override fun createFromParcel(parcel: Parcel): LastSelectedBrands {
                    parcel.readInt()
                    return LastSelectedBrands
                }

                override fun newArray(size: Int): Array<LastSelectedBrands?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
