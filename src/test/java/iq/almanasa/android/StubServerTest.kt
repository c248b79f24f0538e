package iq.almanasa.android

import iq.almanasa.stubs.StubServer
import org.junit.AfterClass
import org.junit.BeforeClass

/**
 * A test class against the stub server, one server a class: it starts before the application
 * builds its graph, which reads the `almanasa.server` setting once, when the application is made.
 */
abstract class StubServerTest {
    val server: StubServer get() = shared

    /** The server goes away, as a network failure would; [serverBack] brings it back on its port. */
    fun serverDown() = shared.port().also { shared.stop() }

    fun serverBack(port: Int) {
        shared = StubServer.start(port)
    }

    companion object {
        lateinit var shared: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            shared = StubServer.start(0)
            System.setProperty("almanasa.server", shared.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = shared.stop()
    }
}
