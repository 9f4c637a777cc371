package com.yy.hiyo.dyres.inner

/**
 * A dynamic resource: where it is kept (dir, name), its md5, where it is fetched from, the model
 * it is for and its priority.
 */
class DResource(
    val dir: String,
    val name: String,
    val md5: String,
    val resUrl: String,
    val model: String,
    val priority: Int
)
