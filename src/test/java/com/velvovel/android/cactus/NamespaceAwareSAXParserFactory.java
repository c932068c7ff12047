package com.velvovel.android.cactus;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.SAXException;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;

/**
 * Host-side stand-in for Android's SAX parser factory, whose parsers report namespaces unless told
 * not to (the JDK's do not): androidsvg, which draws the loading screen's logo, relies on it.
 * Registered through the system property javax.xml.parsers.SAXParserFactory (pom.xml, surefire).
 */
public class NamespaceAwareSAXParserFactory extends SAXParserFactory {
    private final SAXParserFactory jdk = SAXParserFactory.newDefaultInstance();

    public NamespaceAwareSAXParserFactory() {
        jdk.setNamespaceAware(true);
    }

    @Override
    public SAXParser newSAXParser() throws ParserConfigurationException, SAXException {
        return jdk.newSAXParser();
    }

    @Override
    public void setNamespaceAware(boolean awareness) {
        jdk.setNamespaceAware(awareness);
    }

    @Override
    public boolean isNamespaceAware() {
        return jdk.isNamespaceAware();
    }

    @Override
    public void setFeature(String name, boolean value) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        jdk.setFeature(name, value);
    }

    @Override
    public boolean getFeature(String name) throws ParserConfigurationException, SAXNotRecognizedException, SAXNotSupportedException {
        return jdk.getFeature(name);
    }
}
