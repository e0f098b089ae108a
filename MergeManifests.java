/*
 * Builds one merged Android manifest from the app manifest in args[0] and the library manifests in
 * args[2] onward, then writes it, indented, to args[1]. The declared map keys each uses-permission
 * element and each child of application by tag name plus android:name, first from the app, then
 * from each library in argument order. A library permission is added only when its key is new. A
 * component whose key already exists is not copied again; instead its child elements are appended
 * to the element already in the app document.
 */
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The build's manifest merge (aar-res.sh runs it): the app's manifest plus what its libraries'
 * manifests declare (permissions, and the components and meta-data of their application element,
 * ${applicationId} replaced), as Android's manifest merger would. A component that several
 * libraries declare, such as Firebase's ComponentDiscoveryService, is declared once with all their
 * meta-data. Usage: java MergeManifests.java APP_MANIFEST OUT LIBRARY_MANIFEST...
 */
public class MergeManifests {
    /**
     * The android namespace URI that key passes to getAttributeNS to read android:name.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";

    public static void main(String[] args) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        // getAttributeNS in key only matches the android prefix when the parser is namespace
        // aware; without this line, no element's android:name would be found.
        factory.setNamespaceAware(true);
        DocumentBuilder builder = factory.newDocumentBuilder();
        Document app = builder.parse(new File(args[0]));
        Element root = app.getDocumentElement();
        // Only the first application element is used, and a manifest with none fails here with
        // IndexOutOfBoundsException.
        Element application = children(root, "application").get(0);
        Map<String, Element> declared = new HashMap<>();
        for (Element e : children(root, "uses-permission")) declared.put(key(e), e);
        // Every element child of application is keyed, meta-data included; if two app children
        // share a key, the map keeps only the later one.
        for (Element e : children(application, null)) declared.put(key(e), e);

        // Index 1 is the output path, so library manifests start at index 2.
        for (int i = 2; i < args.length; i++) {
            // The placeholder is replaced in the raw text before parsing, so it is filled in
            // wherever it appears, in attribute values or text alike.
            String text = new String(Files.readAllBytes(Paths.get(args[i])), StandardCharsets.UTF_8)
                    .replace("${applicationId}", root.getAttribute("package"));
            // The edited text is encoded back to UTF-8 bytes because the parser takes a stream,
            // not a String.
            Element library = builder.parse(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
            for (Element permission : children(library, "uses-permission")) {
                // putIfAbsent returns null only for a new key, so two libraries that both declare
                // the same permission add a single element.
                if (declared.putIfAbsent(key(permission), permission) == null) {
                    // Imported copies go just before application, which keeps all permissions
                    // ahead of it in the root.
                    root.insertBefore(app.importNode(permission, true), application);
                }
            }
            for (Element libraryApplication : children(library, "application")) {
                for (Element component : children(libraryApplication, null)) {
                    Element mine = declared.get(key(component));
                    if (mine == null) {
                        // The map stores the imported copy in the app document, not the library
                        // node, so a later library with the same key appends its children to the
                        // right element.
                        declared.put(key(component), (Element) application.appendChild(app.importNode(component, true)));
                    } else {
                        // Only child elements are merged; attributes on the library's component
                        // are dropped, and repeated children are appended again.
                        for (Element child : children(component, null)) mine.appendChild(app.importNode(child, true));
                    }
                }
            }
        }
        Transformer out = TransformerFactory.newInstance().newTransformer();
        out.setOutputProperty(OutputKeys.INDENT, "yes");
        out.transform(new DOMSource(app), new StreamResult(new File(args[1])));
    }

    /**
     * The tag name keeps the same android:name under different tags apart; for example, an
     * activity and a service named .Sync get different keys.
     */
    static String key(Element e) {
        return e.getTagName() + " " + e.getAttributeNS(ANDROID, "name");
    }

    static List<Element> children(Element parent, String tag) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            // Only direct Element children are returned, so text and comment nodes are skipped; a
            // null tag accepts every element.
            if (n instanceof Element && (tag == null || tag.equals(((Element) n).getTagName()))) list.add((Element) n);
        }
        return list;
    }
}
