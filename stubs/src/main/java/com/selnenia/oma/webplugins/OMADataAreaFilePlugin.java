package com.selnenia.oma.webplugins;

import com.selnenia.oma.common.OMALogging;
import com.selnenia.oma.common.OMATempFile;

import java.io.FileWriter;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the OMA web server's file plugin: a data area plugin whose page document stands in
 * a file, named by the FilePath element that getXMLString answers.
 */
public abstract class OMADataAreaFilePlugin extends OMADataAreaWebPlugin
{
    @Override
    public String getXMLString(HttpServletRequest request)
    {
        try
        {
            OMATempFile file = new OMATempFile();
            try (FileWriter writer = new FileWriter(file.getTempName()))
            {
                writer.write(super.getXMLString(request));
            }
            return "<FilePath>" + file.getTempName() + "</FilePath>";
        }
        catch (IOException e)
        {
            OMALogging.getInstance().write(1, "OMADataAreaFilePlugin.getXMLString: " + e);
            return "";
        }
    }
}
