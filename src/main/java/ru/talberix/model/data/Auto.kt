/*
 * Describes one car record parsed from JSON by Gson; @SerializedName maps snake_case keys such as
 * car_number onto camelCase properties, while unannotated fields like lat and radius must match
 * their JSON key exactly.
 */
package ru.talberix.model.data

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equals, hashCode and copy cover every field listed here.
 */
data class Auto(

    @SerializedName("author_id")
    val authorId: Int,

    val capacity: String,

    @SerializedName("car_address")
    val carAddress: String,

    @SerializedName("car_number")
    val carNumber: String,

    @SerializedName("car_status")
    val carStatus: String,

    @SerializedName("created_at")
    val createdAt: Int,

    val id: Int,

    val lat: Double,

    val lng: Double,

    val name: String,

    @SerializedName("order_num")
    val orderNum: String,

    val phone: String,

    @SerializedName("phone_dop")
    val phoneDop: String,

    val radius: String,

    val status: Int,

    val text: String,

    @SerializedName("updated_at")
    val updatedAt: Int,

    @SerializedName("updater_id")
    val updaterId: Int
)
