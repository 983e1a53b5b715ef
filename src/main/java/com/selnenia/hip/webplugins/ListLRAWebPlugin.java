/*
 * Builds the XML for the LRA listing page from the request's type parameter. For each recognised
 * sensor type it wraps one or more getlrapropsbytype replies from the hipda data area in an
 * LRAList element. For any other value it returns the getlraproplist reply alone. The type text is
 * escaped before it is echoed back inside the Type element.
 */
package com.selnenia.hip.webplugins;

import com.selnenia.oma.webplugins.OMADataAreaWebPlugin;

import javax.servlet.http.HttpServletRequest;

/**
 * This class handles listing the LRA specific sensors based on the type input by the user
 */
public class ListLRAWebPlugin extends OMADataAreaWebPlugin
{
	/**
	 * Object type codes sent as the objtype argument; each branch below picks the codes for its
	 * sensor type, for example fan sends 180 then 181.
	 */
	public static final int LRA_PS_CRIT = 177;
	public static final int LRA_TEMP_NONCRIT = 178;
	public static final int LRA_TEMP_CRIT = 179;
	public static final int LRA_FAN_NONCRIT = 180;
	public static final int LRA_FAN_CRIT = 181;
	public static final int LRA_VOLT_NONCRIT = 182;
	public static final int LRA_VOLT_CRIT = 183;
	public static final int LRA_CURR_NONCRIT = 184;
	public static final int LRA_CURR_CRIT = 185;
	public static final int LRA_INTRUSION_CRIT = 186;
	public static final int LRA_REDUN_DEGRAD = 187;
	public static final int LRA_REDUN_LOST = 188;
	public static final int LRA_MEMDEV_NONCRIT = 189;
	public static final int LRA_MEMDEV_CRIT	= 190;
	
	
	public int getRequiredUserRights()
	{
		return (1);
	} // getRequiredUserRights
	
	public String getXSLPath()
	{
		return (this.getXSLDocPath("hip", "common", "ListLRA.xsl"));
	} // getXSLPath
	
	public String getXMLStringFromWebPlugin(HttpServletRequest httpReq)
	{
		String ret = null;
		String[] omaCmd = new String[2];
		String type = httpReq.getParameter("type");
		// A missing parameter becomes an empty string, so the equals tests below never see null,
		// and the empty value falls through to the full-list branch.
		if (type == null)
		{
			type = "";
		} // if
		
		// The echoed value goes through escapeXml first, so a type such as a<b is written as
		// a&lt;b inside the element.
		String xmlTag = "<Type>" + escapeXml(type) + "</Type>";
		// Matching is case sensitive, so Fan does not match here and ends up in the final else
		// branch.
		if (type.equals("fan") == true)
		{
			// The count attribute states how many replies this branch appends: two here, one for
			// intrusion and three for powersupply. Keep it in step with the calls when adding or
			// removing one.
			xmlTag += "<LRAList count=\"2\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			//get non-critical 
			omaCmd[1] = "objtype=" + LRA_FAN_NONCRIT;		
			// Only slot 1 changes between calls while slot 0 keeps the command name, and replies
			// are appended in call order, non-critical before critical.
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			//get critical 
			omaCmd[1] = "objtype=" + LRA_FAN_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if
		else if (type.equals("temperature") == true)
		{
			xmlTag += "<LRAList count=\"2\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			//get non-critical 
			omaCmd[1] = "objtype=" + LRA_TEMP_NONCRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			//get critical 
			omaCmd[1] = "objtype=" + LRA_TEMP_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if		
		else if (type.equals("voltage") == true)
		{
			xmlTag += "<LRAList count=\"2\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			//get non-critical 
			omaCmd[1] = "objtype=" + LRA_VOLT_NONCRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			//get critical 
			omaCmd[1] = "objtype=" + LRA_VOLT_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if
		else if (type.equals("current") == true)
		{
			xmlTag += "<LRAList count=\"2\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			//get non-critical 
			omaCmd[1] = "objtype=" + LRA_CURR_NONCRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			//get critical 
			omaCmd[1] = "objtype=" + LRA_CURR_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if
		
		else if (type.equals("intrusion") == true)
		{
			xmlTag += "<LRAList count=\"1\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			
			//get critical 
			omaCmd[1] = "objtype=" + LRA_INTRUSION_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if
		else if (type.equals("powersupply") == true)
		{
			// Sends three codes, 177, 187 and 188, in that order, which gives the count of 3.
			xmlTag += "<LRAList count=\"3\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			//get power supply critical
			omaCmd[1] = "objtype=" + LRA_PS_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);

			//get redundancy degraded 
			omaCmd[1] = "objtype=" + LRA_REDUN_DEGRAD;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			//get redundancy lost
			omaCmd[1] = "objtype=" + LRA_REDUN_LOST;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if
		else if (type.equals("memory") == true)
		{
			xmlTag += "<LRAList count=\"2\">";

			omaCmd[0] = "omacmd=getlrapropsbytype";
			
			//get non-critical 
			omaCmd[1] = "objtype=" + LRA_MEMDEV_NONCRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			//get critical 
			omaCmd[1] = "objtype=" + LRA_MEMDEV_CRIT;		
			xmlTag += sendCmdToDA("hipda", omaCmd);
			
			xmlTag += "</LRAList>";
		} // if
		else
		{
			// A new one-element array replaces the two-slot one because getlraproplist is sent
			// without an objtype argument.
			omaCmd = new String[1];
			omaCmd[0] = "omacmd=getlraproplist";
			// Plain assignment rather than +=, so for an empty or unknown type the Type element is
			// dropped and only the data area reply is returned.
			xmlTag = sendCmdToDA("hipda", omaCmd);
		} // else
		ret = xmlTag;
		return (ret);
	} // getXMLStringFromWebPlugin
	
	// escapes request text before it is placed into the XML
	private static String escapeXml(String value)
	{
		String text = String.valueOf(value);
		// The ampersand is replaced first, otherwise the & of entities already written, such as
		// &lt;, would become &amp;lt;.
		return (text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&apos;"));
	} // escapeXml
	
	static public void unitTest(String[] args)
	{
		ListLRAWebPlugin wp = new ListLRAWebPlugin();
		System.out.println(wp.getXMLStringFromWebPlugin(null));
	} // unitTest
} // ListLRAWebPlugin
