/*
 * Gson model of one page of a list reply. It holds the total count, page size, page count, current
 * page number and that page's items. ApiResponse.isEmpty treats null or empty items as an empty
 * result.
 */
package com.privoto.data.model.api

import com.google.gson.annotations.SerializedName

data class ListItemData<T>(
    @SerializedName("totalsize")
    var totalSize: Int = 0,
    @SerializedName("pagesize")
    var pageSize: Int = 0,
    @SerializedName("totalpage")
    var totalPage: Int = 0,
    @SerializedName("nowpage")
    var nowPage: Int = 0,

    var items: List<T>? = null,
)
