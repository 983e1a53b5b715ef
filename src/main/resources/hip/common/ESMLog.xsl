<?xml version="1.0" encoding="UTF-8"?>
<!--
  The ESM log, in two passes: the page's document (an OMA root holding OMAUserRights and the
  agent's ESMLog) becomes an ESMLog element for the sort stylesheet of hip/web, and the sorted
  ESMLog becomes the page, with a Clear button for rights of 3 and more.
-->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:variable name="page" select="'/servlet/DataArea?plugin=com.selnenia.hip.webplugins.ESMLogWebPlugin'"/>

  <xsl:template match="/OMA">
    <ESMLog userrights="{OMAUserRights}">
      <xsl:copy-of select="ESMLog/LogEntry"/>
    </ESMLog>
  </xsl:template>

  <xsl:template match="/ESMLog">
    <html>
      <head><title>ESM Log</title></head>
      <body>
        <h1>ESM Log</h1>
        <table border="1">
          <tr>
            <xsl:call-template name="heading"><xsl:with-param name="key" select="'severity'"/></xsl:call-template>
            <xsl:call-template name="heading"><xsl:with-param name="key" select="'date'"/></xsl:call-template>
            <xsl:call-template name="heading"><xsl:with-param name="key" select="'description'"/></xsl:call-template>
          </tr>
          <xsl:for-each select="LogEntry">
            <tr><td><xsl:value-of select="Severity"/></td><td><xsl:value-of select="Date"/></td><td><xsl:value-of select="Description"/></td></tr>
          </xsl:for-each>
        </table>
        <xsl:if test="@userrights &gt;= 3">
          <form method="post" action="/servlet/DataArea?plugin=com.selnenia.hip.webplugins.ClearESMLogWebPlugin">
            <input type="submit" value="Clear"/>
          </form>
        </xsl:if>
      </body>
    </html>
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
