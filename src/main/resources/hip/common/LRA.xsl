<?xml version="1.0" encoding="UTF-8"?>
<xsl:stylesheet version="1.0" xmlns:xsl="http://www.w3.org/1999/XSL/Transform">
  <xsl:import href="page.xsl"/>
  <xsl:variable name="title" select="'Alert Actions'"/>
  <xsl:template name="form">
    <form method="post" action="{$plugin}SetLRAWebPlugin">
      <input type="hidden" name="type" value="{/OMA/Type}"/>
      <input type="hidden" name="oid" value="{$oid}"/>
      <label><input type="checkbox" name="setDef" value="true"/> Default actions</label><br/>
      <label><input type="checkbox" name="setClearAll" value="true"/> Clear all actions</label><br/>
      <label><input type="checkbox" name="BeepSpkr" value="true"><xsl:if test="$pair[@name='BeepSpkr']='true'"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if></input> Beep the speaker</label><br/>
      <label><input type="checkbox" name="ConsAlert" value="true"><xsl:if test="$pair[@name='ConsAlert']='true'"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if></input> Alert on the console</label><br/>
      <label><input type="checkbox" name="BcastMssg" value="true"><xsl:if test="$pair[@name='BcastMssg']='true'"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if></input> Broadcast a message</label><br/>
      <label><input type="checkbox" name="ExecApp" value="true"><xsl:if test="$pair[@name='ExecApp']='true'"><xsl:attribute name="checked">checked</xsl:attribute></xsl:if></input> Run an application</label><br/>
      <label>Application <input name="EPFName" value="{$pair[@name='EPFName'][../Pair[@name='ExecApp']='true']}"/></label><br/>
      <input type="submit" value="Apply"/>
    </form>
  </xsl:template>
</xsl:stylesheet>
