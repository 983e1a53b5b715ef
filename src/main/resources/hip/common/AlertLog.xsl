<?xml version="1.0" encoding="UTF-8"?>
<!--
  Applied to the user's rights (an OMAUserRights element), it writes the alert log page's own
  stylesheet, which AlertLogWebPlugin applies twice: to the agent's log file (an AlertLog element),
  which it hands on as it is for the sort stylesheet of hip/web, and to the sorted log (an OMA root
  holding the AlertLog), which it shows as the page, with a Clear button for rights of 3 and more.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform" xmlns:out="urn:stylesheet">
  <xsl:namespace-alias stylesheet-prefix="out" result-prefix="xsl"/>
  <xsl:variable name="page" select="'/servlet/DataArea?plugin=com.selnenia.hip.webplugins.AlertLogWebPlugin'"/>

  <xsl:template match="/">
    <out:stylesheet version="1.0">
      <out:template match="/AlertLog">
        <out:copy-of select="."/>
      </out:template>
      <out:template match="/OMA">
        <html>
          <head><title>Alert Log</title></head>
          <body>
            <h1>Alert Log</h1>
            <table border="1">
              <tr>
                <xsl:call-template name="heading"><xsl:with-param name="key" select="'severity'"/></xsl:call-template>
                <xsl:call-template name="heading"><xsl:with-param name="key" select="'id'"/></xsl:call-template>
                <xsl:call-template name="heading"><xsl:with-param name="key" select="'date'"/></xsl:call-template>
                <xsl:call-template name="heading"><xsl:with-param name="key" select="'description'"/></xsl:call-template>
              </tr>
              <out:for-each select="AlertLog/LogEntry">
                <tr><td><out:value-of select="Severity"/></td><td><out:value-of select="Id"/></td><td><out:value-of select="Date"/></td><td><out:value-of select="Description"/></td></tr>
              </out:for-each>
            </table>
            <xsl:if test="number(/OMAUserRights) &gt;= 3">
              <form method="post" action="/servlet/DataArea?plugin=com.selnenia.hip.webplugins.ClearAlertLogWebPlugin">
                <input type="submit" value="Clear"/>
              </form>
            </xsl:if>
          </body>
        </html>
      </out:template>
    </out:stylesheet>
  </xsl:template>

  <!-- A column heading with links that sort the log by it, ascending and descending. -->
  <xsl:template name="heading">
    <xsl:param name="key"/>
    <th>
      <xsl:value-of select="$key"/>
      <a href="{$page}&amp;sortkey={$key}&amp;order=ascending">up</a>
      <a href="{$page}&amp;sortkey={$key}&amp;order=descending">down</a>
    </th>
  </xsl:template>
</xsl:stylesheet>
