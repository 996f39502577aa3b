// Stand-in for the Picasa Web Albums feed server, which is shut down: a small HTTP server on this
// machine. GET /data/feed/api/user/{user}/albumid/{album}?kind=photo&max-results=N answers an
// Atom feed of the image files in stubs/albums/{user}/{album}/ (at most N entries); GET of a
// photo URL, whatever its size segment, answers the file's bytes. An unknown album answers 404.
package picasa;

import com.androidquery.callback.AbstractAjaxCallback;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpParams;

public class PicasaServer {

	private static final File ALBUMS = new File("stubs/albums");

	private final HttpServer server;

	public PicasaServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/data/feed/api/user/", this::feed);
		server.createContext("/photo/", this::photo);
		server.start();
	}

	public int port() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	/**
	 * AQuery's https connections, whatever host they name, go to this server in plain HTTP.
	 */
	public void pointAQueryHere() {
		AbstractAjaxCallback.setSSF(new SocketFactory() {

			@Override
			public Socket createSocket() {
				return new Socket();
			}

			@Override
			public Socket connectSocket(Socket socket, String host, int port, InetAddress local,
					int localPort, HttpParams params) throws IOException {
				Socket plain = socket != null ? socket : new Socket();
				plain.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()));
				return plain;
			}

			@Override
			public boolean isSecure(Socket socket) {
				return false;
			}
		});
	}

	/** /data/feed/api/user/{user}/albumid/{album} */
	private void feed(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		String[] files = path.length == 8 && "albumid".equals(path[6])
				? new File(ALBUMS, path[5] + "/" + path[7]).list() : null;
		if (files == null) {
			answer(exchange, 404, "text/plain", new byte[0]);
			return;
		}
		Arrays.sort(files);
		int max = files.length;
		String query = exchange.getRequestURI().getQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			if (pair.startsWith("max-results=")) {
				max = Math.min(max, Integer.parseInt(pair.substring(12)));
			}
		}
		// Each entry carries only a title and a single 72-pixel thumbnail, unlike the Picasa feed,
		// whose entries also held the photo's id, its full-size media:content URL and further
		// metadata.
		StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='UTF-8'?>\n"
				+ "<feed xmlns='http://www.w3.org/2005/Atom' xmlns:media='http://search.yahoo.com/mrss/'>\n");
		for (int i = 0; i < max; i++) {
			String url = "http://127.0.0.1:" + port() + "/photo/" + path[5] + "/" + path[7]
					+ "/s72/" + files[i];
			xml.append("<entry><title>").append(files[i]).append("</title><media:group>")
					.append("<media:thumbnail url='").append(url)
					.append("' height='72' width='72'/></media:group></entry>\n");
		}
		xml.append("</feed>\n");
		answer(exchange, 200, "application/atom+xml",
				xml.toString().getBytes(StandardCharsets.UTF_8));
	}

	/** /photo/{user}/{album}/{size}/{file}: the size is not used. */
	private void photo(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		File file = path.length == 6 ? new File(ALBUMS, path[2] + "/" + path[3] + "/" + path[5])
				: null;
		if (file == null || !file.isFile()) {
			answer(exchange, 404, "text/plain", new byte[0]);
			return;
		}
		answer(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
	}

	private static void answer(HttpExchange exchange, int status, String type, byte[] body)
			throws IOException {
		exchange.getResponseHeaders().set("Content-Type", type);
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(body);
		}
	}
}
