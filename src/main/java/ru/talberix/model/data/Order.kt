/*
 * Immutable order record holding an Auto value as well as a separate integer autoId.
 */
package ru.talberix.model.data

data class Order (
    val authorId: Int,
    val auto: Auto,
    val autoId: Int,
    val createdAt: Int,
    val id: Int,
    val name: String,
    val status: Int,
    val updatedAt: Int,
    val updaterId: Int
)
