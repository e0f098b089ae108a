/*
 * Serves one local file over plain HTTP/1.0 on port 1234 so a Cast receiver on the same network
 * can fetch it. start sets the running flag and runs the accept loop on a new thread. For each
 * connection, handle reads lines up to the GET line and replies with the whole file, typed by the
 * requested path's extension. stop clears the flag and closes the server socket, which ends the
 * loop. localIPAddress and getPort give the host and port a receiver would use.
 */
package it.rai.digital.yoyo.core

import android.content.Context
import android.net.wifi.WifiManager
import android.text.TextUtils
import android.text.format.Formatter
import android.util.Log
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.PrintStream
import java.net.ServerSocket
import java.net.Socket
import java.net.SocketException
import javax.inject.Inject

class ChromeCastWebServer private constructor() : Runnable{

    /**
     * This file is sent whatever path is requested; while it is null or unreadable, every request
     * gets a 500.
     */
    var file: File? = null

    private var mServerSocket: ServerSocket? = null
    private val tag = "SimpleWebServer"
    private var mPort = 1234
    /**
     * Checked by the accept loop before each accept; start sets it and stop clears it.
     */
    private var mIsRunning: Boolean = false

    @Inject
    lateinit var context: Context

    init {
        RaiYoyoApplication.getInstance().appComponent.inject(this)
    }

    companion object {
        val instance: ChromeCastWebServer by lazy {

            ChromeCastWebServer()
        }
        @JvmName("instanceOf") fun getInstance() = instance
    }

    /**
     * Each call starts another thread; a second call while running fails to bind the port, and
     * that thread logs a socket error.
     */
    fun start(){
        mIsRunning = true
        Thread(this).start()
    }

    fun stop() {
        try {
            mIsRunning = false
            // Closing the socket makes a blocked accept throw a SocketException, so the loop
            // thread exits through its handler.
            mServerSocket?.close()
            mServerSocket = null
        } catch (e: IOException) {
            Log.e(tag, "Error closing the server socket.", e)
        }
    }

    fun getPort(): Int {
        return mPort
    }

    override fun run() {
        try {
            mServerSocket = ServerSocket(mPort)
            while (mIsRunning) {
                // accept blocks until a client connects; the socket is closed after one request,
                // so each connection serves a single response.
                val socket = mServerSocket?.accept()
                try {
                    handle(socket)
                } catch (e: IOException) {
                    Log.e(tag, "IO error.", e)
                } finally {
                    socket?.close()
                }
            }
        } catch (e: SocketException) {
            Log.e(tag, "Socket error.", e)
        } catch (e: IOException) {
            Log.e(tag, "IO error.", e)
        }

    }

    private fun handle(socket: Socket?) {
        if (socket == null) return
        var reader: BufferedReader? = null
        var output:PrintStream? = null
        try {
            var route: String? = null

            reader = BufferedReader(InputStreamReader(socket.getInputStream()))
            var line: String? = reader.readLine()
            // Lines are read until a blank line or the end of the stream; only a line starting
            // with GET / sets the route.
            while (!TextUtils.isEmpty(line)) {
                if (line!!.startsWith("GET /")) {
                    // For GET /video.mp4 HTTP/1.0, start is 5 and end is the next space, so route
                    // is video.mp4.
                    var start = line.indexOf('/') + 1
                    val end = line.indexOf(' ', start)
                    route = line.substring(start, end)
                    break
                }
                line = reader.readLine()
            }



            output = PrintStream(socket.getOutputStream())
            // Non-GET requests, or a stream that ends before any GET line, get a 500.
            if (route == null) {
                writeServerError(output)
                return
            }

            // The whole file is read into memory again for every request.
            val binary = loadContent()
            if (binary == null) {
                writeServerError(output)
                return
            }

            // Content-Type follows the extension of the requested route, while Content-Length is
            // the byte count of the file.
            output.println("HTTP/1.0 200 OK")
            output.println("Content-Type: " + detectMimeType(route))
            output.println("Content-Length: " + binary.size)
            output.println()
            output.write(binary)
            output.flush()

        } finally {
            // Closing these streams closes the socket's streams; run then closes the socket
            // itself.
            output?.close()
            reader?.close()
        }
    }

    private fun writeServerError(output: PrintStream) {
        output.println("HTTP/1.0 500 Internal Server Error")
        output.flush()
    }


    /**
     * Returns null when file is null or cannot be read, since any exception is caught, and handle
     * answers that with a 500.
     */
    private fun loadContent(): ByteArray? {
        var stream: InputStream? = null
        var array:ByteArray? = null
        try {
            stream = FileInputStream(file)
            array = stream.readBytes()
        }catch (e: Exception) {
            // unreadable file: null is returned
        }
        finally {
            stream?.close()
        }

        return array
    }

    private fun detectMimeType(fileName: String?): String? {
        // Matching is case-sensitive, so video.MP4 falls through to application/octet-stream; a
        // null or empty name gives null.
        when {
            TextUtils.isEmpty(fileName) -> return null
            fileName!!.endsWith(".html") -> return "text/html"
            fileName.endsWith(".js") -> return "application/javascript"
            fileName.endsWith(".css") -> return "text/css"
            fileName.endsWith(".mp4") -> return "video/mp4"
            fileName.endsWith(".m3u8") -> return "application/x-mpegURL"
            else -> return "application/octet-stream"
        }
    }

    /**
     * Turns the Wi-Fi connection's int address into dotted text, the host part of the URL a
     * receiver would request.
     */
    fun localIPAddress() : String{
        val wifiManager = context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        return Formatter.formatIpAddress(wifiManager.connectionInfo.ipAddress)
    }
}
