package feedserver;

// Stand-in for the app's data server (not available): serves the files of a folder over HTTP/1.1
// on 127.0.0.1. It registers push tokens as the server does: the date (yyyy-MM-dd) it first saw a
// device_id is that device's trial start, answered as "s104&<date>" to every registration of it.
// The order-number (licence) check always answers a refusal.
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FeedServer {
    private final File folder;
    private final int port;
    private ServerSocket server;
    private Thread thread;
    private final Map<String, String> registered = new ConcurrentHashMap<>();

    public FeedServer(File folder, int port) {
        this.folder = folder;
        this.port = port;
    }

    public void start() throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    answer(s);
                } catch (Exception e) {
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    // Returns once the accept thread has let go of the socket, so the port is free again.
    public void stop() throws IOException, InterruptedException {
        server.close();
        thread.join();
    }

    private void answer(Socket s) throws IOException {
        InputStream in = new BufferedInputStream(s.getInputStream());
        String[] req = line(in).split(" ");
        int length = 0;
        for (String h; !(h = line(in)).isEmpty(); )
            if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
        String form = new String(in.readNBytes(length), "UTF-8");
        String status = "200 OK";
        byte[] body;
        File f = new File(folder, req[1]);
        if (req[0].equals("POST") && req[1].equals("/forexpts_register_token.php")) {
            String device = field(form, "device_id");
            body = ("s104&" + registered.computeIfAbsent(device, d -> LocalDate.now().toString())).getBytes();
        } else if (req[0].equals("POST") && req[1].equals("/fxcsek.php")) {
            // The app accepts only "s104" as the first '&' field; anything else is a refusal.
            body = "refused".getBytes();
        } else if (f.isFile()) {
            body = Files.readAllBytes(f.toPath());
        } else {
            status = "404 Not Found";
            body = new byte[0];
        }
        OutputStream out = s.getOutputStream();
        out.write(("HTTP/1.1 " + status + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes());
        if (!req[0].equals("HEAD")) out.write(body);
        out.flush();
    }

    /** The value of a multipart form field: the part named name, after its headers' blank line. */
    private static String field(String form, String name) {
        int part = form.indexOf("name=\"" + name + "\"");
        int start = form.indexOf("\r\n\r\n", part) + 4;
        return form.substring(start, form.indexOf("\r\n", start));
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; )
            if (c != '\r') b.append((char) c);
        return b.toString();
    }
}
