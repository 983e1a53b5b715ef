package com.selnenia.oma.common;

import com.selnenia.oma.db.DataAgent;

import java.net.URL;
import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

import org.w3c.dom.Element;

/** Stand-in for the OMA web server's common utilities. */
public class OMACSUtil
{
    /** Hands the command to the data agent stand-in of that name and gives its reply. */
    public String OMACSSendCmdToDA(String agent, String[] cmds)
    {
        return DataAgent.named(agent).sendCmd(cmds);
    }

    /**
     * The location of stylesheet app/dir/file on the class path, as a URL; where there is none,
     * the relative name, which fails when it is loaded.
     */
    public String getXSLDocPath(Locale locale, String app, String dir, String file)
    {
        String name = app + "/" + dir + "/" + file;
        URL url = OMACSUtil.class.getClassLoader().getResource(name);
        return url == null ? name : url.toString();
    }

    public String getAstrFromXML(String xml, String tag)
    {
        return new GenericXMLParser("astring", xml, tag).get_astring();
    }

    /** The number in the element named tag, or -1 where there is no such element or number. */
    public int getIntFromXML(String xml, String tag)
    {
        Element element = GenericXMLParser.find(xml, tag);
        try
        {
            return Integer.parseInt(element.getTextContent().trim());
        }
        catch (RuntimeException e)
        {
            return -1;
        }
    }

    /** The skin and language of the page, as attributes of its root element. */
    public String getLocationAttributes(OMAUserPreferences preferences, Locale locale)
    {
        return "skin=\"" + preferences.getSkin() + "\" lang=\"" + (locale == null ? Locale.getDefault() : locale).toLanguageTag() + "\"";
    }

    /** The product name of a program: the setting oma.product.&lt;program&gt;, else the program in capitals. */
    public String getProductName(String program)
    {
        return System.getProperty("oma.product." + program, program.toUpperCase(Locale.ROOT));
    }

    public static boolean isValidNumber(String text)
    {
        return text != null && text.matches("\\d+");
    }

    /** A time given in seconds since 1970, as a date and time. */
    public static String getFormattedDate(long seconds)
    {
        return DateFormat.getDateTimeInstance().format(new Date(seconds * 1000));
    }

    public static String getFormattedDate()
    {
        return DateFormat.getDateTimeInstance().format(new Date());
    }
}
