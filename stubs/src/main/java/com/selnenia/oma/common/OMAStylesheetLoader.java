package com.selnenia.oma.common;

import java.io.File;
import java.io.Reader;
import java.io.Writer;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Stand-in for the OMA web server's XSLT loader, through JAXP. The path is a URL (as
 * getXSLDocPath gives) or a file name; a stylesheet that cannot be read fails in process.
 */
public class OMAStylesheetLoader
{
    private final String path;

    public OMAStylesheetLoader(String path)
    {
        this.path = path;
    }

    public void process(Reader in, Writer out) throws TransformerException
    {
        String systemId = path;
        if (path == null || !path.matches("[a-zA-Z][a-zA-Z0-9+.-]+:.*"))
        {
            systemId = new File(String.valueOf(path)).toURI().toString();
        }
        TransformerFactory.newInstance().newTransformer(new StreamSource(systemId))
            .transform(new StreamSource(in), new StreamResult(out));
    }
}
