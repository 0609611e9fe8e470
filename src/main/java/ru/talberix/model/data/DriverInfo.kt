/*
 * Immutable record of a driver and vehicle, with latitude and longitude as doubles, integer ids,
 * status and timestamps, and capacity and radius kept as strings.
 */
package ru.talberix.model.data

data class DriverInfo(
    val authorId: Int,
    val capacity: String,
    val carAddress: String,
    val carNumber: String,
    val carStatus: String,
    val createdAt: Int,
    val id: Int,
    val lat: Double,
    val lng: Double,
    val name: String,
    val orderNum: String,
    val phone: String,
    val phoneDop: String,
    val radius: String,
    val status: Int,
    val text: String,
    val updatedAt: Int,
    val updaterId: Int
)
