package feedserver;

// Stand-in for the app's data server (not available): serves the files of a folder over HTTP/1.1
// on 127.0.0.1. The token registration and order-number checks always answer a refusal.
import java.io.*;
import java.net.*;
import java.nio.file.Files;

public class FeedServer {
    private final File folder;
    private final int port;
    private ServerSocket server;

    public FeedServer(File folder, int port) {
        this.folder = folder;
        this.port = port;
    }

    public void start() throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        Thread t = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    answer(s);
                } catch (Exception e) {
                }
            }
        });
        t.setDaemon(true);
        t.start();
    }

    public void stop() throws IOException {
        server.close();
    }

    private void answer(Socket s) throws IOException {
        InputStream in = new BufferedInputStream(s.getInputStream());
        String[] req = line(in).split(" ");
        int length = 0;
        for (String h; !(h = line(in)).isEmpty(); )
            if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
        in.readNBytes(length);
        String status = "200 OK";
        byte[] body;
        File f = new File(folder, req[1]);
        if (req[0].equals("POST") && (req[1].equals("/forexpts_register_token.php") || req[1].equals("/fxcsek.php"))) {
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

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != -1 && c != '\n'; )
            if (c != '\r') b.append((char) c);
        return b.toString();
    }
}
