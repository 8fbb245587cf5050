// Stand-in for the fleet web service (written for this project; the real service can't be had here).
// It answers the three form POSTs of fleetwebservicecalls (GetVehicles, GetVehiclePosition, GetTrips)
// with the XML that its *_EndElement subs read, from the users, vehicles, positions and trips of a
// plain data file (fleetdata.txt beside this file). Credentials and vehicles are checked against it.
//
// Run it by itself: java webservice.FleetWebService [port [data file]] (port 8080 by default).
package webservice;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FleetWebService {
    public static final String DEFAULT_DATA = "stubs/java/webservice/fleetdata.txt";

    private final List<String[]> records = new ArrayList<String[]>();
    /** Each request answered: its operation and its decoded form fields, e.g. "GetTrips {UserName=..}". */
    public final List<String> requests = new CopyOnWriteArrayList<String>();
    private HttpServer server;

    public FleetWebService(Path data) throws IOException {
        for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
            if (!line.isEmpty() && !line.startsWith("#"))
                records.add(line.split("\\|", -1));
        }
    }

    /** Starts serving on the loopback address; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String operation = path.substring(path.lastIndexOf('/') + 1);
        Map<String, String> form = new HashMap<String, String>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0)
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        requests.add(operation + " " + form);
        String answer;
        int status = 200;
        try {
            answer = answer(operation, form);
            if (answer == null) {
                status = 404;
                answer = "No operation " + operation;
            }
        } catch (IllegalArgumentException e) {
            status = 500;
            answer = e.getMessage();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", status == 200 ? "text/xml; charset=utf-8" : "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private String answer(String operation, Map<String, String> form) {
        String user = form.get("UserName");
        String[] account = find("user", user);
        boolean loggedIn = account != null && account[2].equals(form.get("Password"));
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n");
        switch (operation) {
            case "GetVehicles":
                xml.append("<ArrayOfVehicleList xmlns=\"http://tempuri.org/\">\n");
                for (String[] r : records) {
                    if (loggedIn && r[0].equals("vehicle") && r[1].equals(user))
                        element(xml, "VehicleList", new String[]{"VehicleId", "RegNo", "Description", "Group"}, r, 2);
                }
                return xml.append("</ArrayOfVehicleList>\n").toString();
            case "GetVehiclePosition":
                String[] position = find("position", vehicleOf(loggedIn, user, form.get("VehicleId")));
                if (position == null) // none yet: an empty reply
                    return xml.append("<VehiclePosition xmlns=\"http://tempuri.org/\" />\n").toString();
                element(xml, "VehiclePosition", new String[]{"VehicleId", "Longitude", "Latitude", "IgnStatus", "LastPosTime", "Heading",
                        "Speed", "LastMessage", "LastMessageTime", "Odometer", "OdometerTime", "Location"}, position, 1);
                return xml.toString();
            case "GetTrips":
                String vehicle = vehicleOf(loggedIn, user, form.get("VehicleId"));
                String date = isoDate(form.get("TripDate"));
                xml.append("<ArrayOfTripList xmlns=\"http://tempuri.org/\">\n");
                for (String[] r : records) {
                    if (r[0].equals("trip") && r[1].equals(vehicle) && r[3].startsWith(date))
                        element(xml, "TripList", new String[]{"VehicleId", "TripId", "StartTime", "EndTime", "Distance", "EndLocation"}, r, 1);
                }
                return xml.append("</ArrayOfTripList>\n").toString();
            default:
                return null;
        }
    }

    /** The vehicle's id when it is one of the logged-in user's. */
    private String vehicleOf(boolean loggedIn, String user, String vehicleId) {
        for (String[] r : records) {
            if (loggedIn && r[0].equals("vehicle") && r[1].equals(user) && r[2].equals(vehicleId))
                return vehicleId;
        }
        throw new IllegalArgumentException("Wrong credentials or vehicle");
    }

    private String[] find(String kind, String key) {
        for (String[] r : records) {
            if (r[0].equals(kind) && r[1].equals(key))
                return r;
        }
        return null;
    }

    /** "yyyy-MM-dd" of a date sent as yyyy/M/dd. */
    static String isoDate(String date) {
        String[] p = date == null ? new String[0] : date.split("/");
        if (p.length != 3)
            throw new IllegalArgumentException("Bad TripDate " + date);
        try {
            return String.format("%04d-%02d-%02d", Integer.parseInt(p[0]), Integer.parseInt(p[1]), Integer.parseInt(p[2]));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Bad TripDate " + date);
        }
    }

    private static void element(StringBuilder xml, String name, String[] fields, String[] record, int first) {
        xml.append("  <").append(name).append(">");
        for (int i = 0; i < fields.length; i++) {
            xml.append("<").append(fields[i]).append(">").append(escape(record[first + i])).append("</").append(fields[i]).append(">");
        }
        xml.append("</").append(name).append(">\n");
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        FleetWebService service = new FleetWebService(Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA));
        System.out.println("Fleet web-service stand-in on http://127.0.0.1:" + service.start(port));
    }
}
