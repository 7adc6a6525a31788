/*
 * Maps a JSON array onto nested classes for Gson, where each element has a name plus optional
 * banner, like, rank_list and sex sections. Each @SerializedName ties a Kotlin property to its
 * JSON key, and every leaf entry carries author, desc, img, tag and title strings.
 */
package o00o0o.oo0o.oo0.data.entities

import com.google.gson.annotations.SerializedName

/**
 * Because this class extends ArrayList with a fixed element type, a top-level JSON array can be
 * parsed straight into it by passing this class as Gson's target type.
 */
class HomeListData : ArrayList<HomeListData.HomeListDataItem>(){
    /**
     * Gson fills these properties by reflection, so a key absent from the JSON leaves its property
     * null, even where the Kotlin type is non-null; only the four section properties are declared
     * nullable.
     */
    data class HomeListDataItem(
        @SerializedName("banner")
        var banner: List<Banner>?,
        @SerializedName("like")
        var like: List<Like>?,
        @SerializedName("name")
        var name: String,
        @SerializedName("rank_list")
        var rankList: RankList?,
        @SerializedName("sex")
        var sex: Sex?
    ) {
        /**
         * Banner is the only leaf type with a fifth field, book_id, and that field is nullable, so
         * banner entries may omit it.
         */
        data class Banner(
            @SerializedName("author")
            var author: String,
            @SerializedName("desc")
            var desc: String,
            @SerializedName("img")
            var img: String,
            @SerializedName("tag")
            var tag: String,
            @SerializedName("title")
            var title: String,
            @SerializedName("book_id")
            var bookId: String?
        )

        /**
         * Like has the same fields as the ranking and gender leaf types, yet it is a separate
         * class, so values are not interchangeable between lists.
         */
        data class Like(
            @SerializedName("author")
            var author: String,
            @SerializedName("desc")
            var desc: String,
            @SerializedName("img")
            var img: String,
            @SerializedName("tag")
            var tag: String,
            @SerializedName("title")
            var title: String
        )

        /**
         * RankList holds three ranked lists under the keys new_book, popular and recommend, and
         * each list is declared non-null.
         */
        data class RankList(
            @SerializedName("new_book")
            var newBook: List<NewBook>,
            @SerializedName("popular")
            var popular: List<Popular>,
            @SerializedName("recommend")
            var recommend: List<Recommend>
        ) {
            /**
             * NewBook, Popular and Recommend have identical fields, so the JSON key alone decides
             * which list an entry lands in.
             */
            data class NewBook(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )

            /**
             * Popular holds the entries of the popular list.
             */
            data class Popular(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )

            /**
             * Recommend holds the entries of the recommend list.
             */
            data class Recommend(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )
        }

        /**
         * Sex splits entries into a female list and a man list, each read from the JSON key of the
         * same name.
         */
        data class Sex(
            @SerializedName("female")
            var female: List<Female>,
            @SerializedName("man")
            var man: List<Man>
        ) {
            /**
             * Female holds the entries of the female list.
             */
            data class Female(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )

            /**
             * Man holds the entries of the man list.
             */
            data class Man(
                @SerializedName("author")
                var author: String,
                @SerializedName("desc")
                var desc: String,
                @SerializedName("img")
                var img: String,
                @SerializedName("tag")
                var tag: String,
                @SerializedName("title")
                var title: String
            )
        }
    }
}
