<?xml version="1.0" encoding="UTF-8"?>
<!-- SNMP traps by system (with a row for each object type that the traps know) or by object type. -->
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'SNMP Traps'"/>
  <xsl:variable name="severity" select="$pair[@name='logtype']"/>

  <xsl:template name="form">
    <form method="post" action="{$plugin}SetSNMPTrapsWebPlugin">
      <xsl:choose>
        <xsl:when test="//CommandType/@type='objtype'">
          <xsl:variable name="type" select="//CommandType/@value"/>
          <xsl:variable name="objects" select="//Object[string(number(@oid)) != 'NaN']"/>
          <input type="hidden" name="commandtype" value="byobjtype"/>
          <input type="hidden" name="comgroupobjtype" value="{$type}"/>
          <input type="hidden" name="compgroupoldvalue" value="{$severity}"/>
          <label>Object type <xsl:value-of select="$type"/>
            <select name="compgroupselection{$type}"><xsl:call-template name="severities"><xsl:with-param name="current" select="$severity"/></xsl:call-template></select></label><br/>
          <input type="hidden" name="objectcount" value="{count($objects)}"/>
          <xsl:for-each select="$objects">
            <input type="hidden" name="oidvalue{position()}" value="{@oid}"/>
            <input type="hidden" name="{@oid}oldvalue" value="{Pair[@name='logtype']}"/>
            <label>Object <xsl:value-of select="@oid"/>
              <select name="selection{@oid}"><xsl:call-template name="severities"><xsl:with-param name="current" select="Pair[@name='logtype']"/></xsl:call-template></select></label><br/>
          </xsl:for-each>
        </xsl:when>
        <xsl:otherwise>
          <input type="hidden" name="commandtype" value="bysystem"/>
          <input type="hidden" name="oldsystemseverity" value="{$severity}"/>
          <label>System <select name="sysselection"><xsl:call-template name="severities"><xsl:with-param name="current" select="$severity"/><xsl:with-param name="unchanged" select="false()"/></xsl:call-template></select></label><br/>
          <input type="hidden" name="objtypecount" value="11"/>
          <xsl:call-template name="objtypes"><xsl:with-param name="types" select="'2 21 22 23 24 25 28 31 35 37 225 '"/></xsl:call-template>
        </xsl:otherwise>
      </xsl:choose>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>

  <!-- One row for each object type in the list, numbered from n. -->
  <xsl:template name="objtypes">
    <xsl:param name="types"/>
    <xsl:param name="n" select="1"/>
    <xsl:if test="$types != ''">
      <xsl:variable name="type" select="substring-before($types, ' ')"/>
      <input type="hidden" name="objtypechildindex{$n}" value="objtype{$type}"/>
      <input type="hidden" name="objtypechildindex{$n}type" value="{$type}"/>
      <input type="hidden" name="objtypechildindex{$n}oldvalue" value=""/>
      <label>Object type <xsl:value-of select="$type"/> <select name="objtype{$type}"><xsl:call-template name="severities"/></select></label><br/>
      <xsl:call-template name="objtypes">
        <xsl:with-param name="types" select="substring-after($types, ' ')"/>
        <xsl:with-param name="n" select="$n + 1"/>
      </xsl:call-template>
    </xsl:if>
  </xsl:template>
</xsl:stylesheet>
