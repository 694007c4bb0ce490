/*
 * Shares a list of files over plain HTTP/1.0 from a background thread, and fetches such a list
 * from another sender. start() closes any earlier server, binds a new one and answers one request
 * at a time. url() reads the port of the shared server, so it must come after start(). stop()
 * closes the socket, which ends the accept loop.
 */
package flc.ast.utils;

import com.blankj.utilcode.util.CloseUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.FileIOUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.util.List;

/**
 * Serves files over HTTP on a free port until stop(): "/" lists their names, one a line, and "/i"
 * sends file i. receive() fetches them all.
 */
public final class TransferServer {
    private static ServerSocket sServer;

    public static void start(List<File> files) throws IOException {
        stop();
        // Port 0 lets the system choose a free port. The local copy keeps this thread on its own
        // server even after a later start() replaces sServer.
        ServerSocket server = sServer = new ServerSocket(0);
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()));
                    // The request line "GET /2 HTTP/1.1" gives "2", and "GET / HTTP/1.1" gives an
                    // empty path, which asks for the list.
                    String path = in.readLine().split(" ")[1].substring(1);
                    // Reading the headers to the end lets the close send no reset
                    while (!in.readLine().isEmpty()) {
                    }
                    OutputStream out = socket.getOutputStream();
                    out.write("HTTP/1.0 200 OK\r\n\r\n".getBytes());
                    if (path.isEmpty()) {
                        for (File file : files) {
                            out.write((file.getName() + "\n").getBytes("UTF-8"));
                        }
                    } else {
                        // A path that is not an index of files throws here, and the catch below
                        // ends that connection.
                        out.write(FileIOUtils.readFile2BytesByStream(files.get(Integer.parseInt(path))));
                    }
                } catch (Exception e) {
                    // ends this connection; the loop ends once the server is closed
                }
            }
        }).start();
    }

    public static String url(String host) {
        return "http://" + host + ":" + sServer.getLocalPort() + "/";
    }

    public static void stop() {
        CloseUtils.closeIOQuietly(sServer);
    }

    // How many files arrived in dir: 0 when url is no sender's address or the sender has stopped
    public static int receive(String url, File dir) {
        int count = 0;
        try {
            // The whole list is read first, as the sender answers one request at a time; a list
            // that breaks off reads as null and ends here like any failed request.
            for (String name : ConvertUtils.inputStream2Lines(new URL(url).openStream(), "UTF-8")) {
                // Only the last path part of each listed name is kept, so files land directly in
                // dir. File number count is fetched from url + count, because the sender numbers
                // files in list order.
                if (!FileIOUtils.writeFileFromIS(new File(dir, new File(name).getName()), new URL(url + count).openStream())) {
                    break;
                }
                count++;
            }
        } catch (Exception ignored) {
        }
        return count;
    }
}
