package com.selnenia.oma.common;

import com.selnenia.oma.registration.OMAApplicationRegistration;

import java.util.Vector;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

/**
 * Stand-in for the OMA web server's component of an application's tree: one element of the
 * component list document, with its name and text.
 */
public class OMAComponent
{
    private final String name;
    private final String text;
    private final OMAApplicationRegistration application;

    private OMAComponent(Element element, OMAApplicationRegistration application)
    {
        this.name = element.getTagName();
        this.text = element.getTextContent();
        this.application = application;
    }

    /** The host's own chassis element, to which applications add their components. */
    public static String getChassisString()
    {
        return "<Chassis/>";
    }

    /** One component for each element under the document's root. */
    public static Vector buildComponentList(InputSource source, OMAApplicationRegistration application)
        throws InvalidRequestException
    {
        Vector<OMAComponent> components = new Vector<>();
        try
        {
            Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source).getDocumentElement();
            for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling())
            {
                if (node instanceof Element)
                {
                    components.add(new OMAComponent((Element) node, application));
                }
            }
        }
        catch (Exception e)
        {
            throw new InvalidRequestException("component list: " + e);
        }
        return components;
    }
}
