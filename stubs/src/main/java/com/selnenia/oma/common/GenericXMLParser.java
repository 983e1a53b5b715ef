package com.selnenia.oma.common;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Stand-in for the OMA web server's XML reader. It finds the first element named by the tag (with
 * a second tag: that element's first descendant of the second name) in an XML text that may be a
 * fragment of several elements, and gives its text. A missing element gives "" and, as a number, 0.
 * The type names the kind of value that the caller expects; the getter called decides.
 */
public class GenericXMLParser
{
    private final String value;

    public GenericXMLParser(String type, String xml, String tag)
    {
        this(type, xml, tag, null);
    }

    public GenericXMLParser(String type, String xml, String tag, String childTag)
    {
        Element element = find(xml, tag);
        if (element != null && childTag != null)
        {
            NodeList children = element.getElementsByTagName(childTag);
            element = children.getLength() > 0 ? (Element) children.item(0) : null;
        }
        value = element == null ? "" : element.getTextContent();
    }

    /** The first element named tag in xml, or null when there is none or the text is not XML. */
    static Element find(String xml, String tag)
    {
        if (xml == null || tag == null || tag.isEmpty())
        {
            return null;
        }
        String body = xml.trim();
        if (body.startsWith("<?xml"))
        {
            body = body.substring(body.indexOf("?>") + 2);
        }
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader("<r>" + body + "</r>"))).getDocumentElement();
            NodeList found = root.getElementsByTagName(tag);
            return found.getLength() > 0 ? (Element) found.item(0) : null;
        }
        catch (Exception e)
        {
            OMALogging.getInstance().write(9, "GenericXMLParser: " + e);
            return null;
        }
    }

    public String get_astring()
    {
        return value;
    }

    public String get_ustring()
    {
        return value;
    }

    public int get_s32()
    {
        return (int) number();
    }

    public long get_u32()
    {
        return number();
    }

    private long number()
    {
        try
        {
            return Long.parseLong(value.trim());
        }
        catch (NumberFormatException e)
        {
            return 0;
        }
    }
}
