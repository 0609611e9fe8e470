/*
 * JUnit rule that runs OrderServer on a free loopback port for each test. It serves a temporary
 * copy of the orders file, which moveCar can edit between fetches. waitFor lets tests wait for
 * results the app delivers on the main looper.
 */
package ru.talberix

import android.os.Looper
import backend.OrderServer
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.nio.file.Files
import java.nio.file.Path
import java.nio.file.Paths
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/** Runs the stand-in backend on this machine, on a copy of stubs/orders.json, and points the app at it. */
class Backend : ExternalResource() {
    private lateinit var orders: Path
    private lateinit var server: HttpServer

    override fun before() {
        // The copy keeps moveCar's edits out of stubs/orders.json, so every test starts from the
        // same data.
        orders = Files.createTempFile("orders", ".json")
        Files.copy(Paths.get("stubs/orders.json"), orders, java.nio.file.StandardCopyOption.REPLACE_EXISTING)
        // Port 0 lets the system pick a free port, read back for the URL.
        server = OrderServer.start(0, orders)
        // RetrofitModule reads this property when it builds its Retrofit.Builder, so it must be
        // set before a screen is opened.
        System.setProperty("api.url", "http://127.0.0.1:${server.address.port}/api/")
    }

    override fun after() {
        server.stop(0)
        Files.delete(orders)
    }

    /** Moves the car of the given order in the data that the backend serves. */
    fun moveCar(orderId: Int, lat: Double, lng: Double) {
        val all = JsonParser().parse(String(Files.readAllBytes(orders))).asJsonArray
        // first throws NoSuchElementException when no order has that id; otherwise only the first
        // match changes.
        val auto = all.map { it.asJsonObject }.first { it["id"].asInt == orderId }["auto"].asJsonObject
        auto.addProperty("lat", lat)
        auto.addProperty("lng", lng)
        // OrderServer rereads the file on every request, so the next poll gets the new position.
        Files.write(orders, all.toString().toByteArray())
    }
}

/** Runs the main looper until the condition holds, as answers arrive from other threads. */
fun waitFor(seconds: Int = 5, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        // Runs the callbacks ApiService posted to the main thread. Without this, view state would
        // never change while waiting.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The condition is tested before the deadline, so one met on the last pass still passes.
        // Past the deadline, check throws IllegalStateException with "Timed out".
        check(System.currentTimeMillis() < end) { "Timed out" }
        Thread.sleep(20)
    }
}
